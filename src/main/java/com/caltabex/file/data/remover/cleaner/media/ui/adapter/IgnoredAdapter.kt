/*
 * Lists ignored paths, showing each one's name and path with a delete icon on the row. Tapping the
 * icon hands that row's entry to onPathSelect. Taps are debounced with one timestamp that all rows
 * share.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.databinding.RawIgnoreListBinding
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath

class IgnoredAdapter(
    private val ignoredPaths: MutableList<IgnorePath?>,
    private val onPathSelect: (IgnorePath?) -> Unit
) : RecyclerView.Adapter<IgnoredAdapter.ViewHolder>() {

    // Store last click time to prevent multiple clicks within a short time period
    private var mLastClickTime: Long = 0

    override fun getItemCount(): Int = ignoredPaths.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val model = ignoredPaths[position]

            // A null entry shows the text "null" because the string template formats the null
            // value.
            txtName.text = "${model?.name}"
            tvDetail.text = "${model?.path}"

            imgDelete.setOnClickListener {
                val minClickInterval: Long = 1000
                // elapsedRealtime is monotonic, so wall-clock changes do not affect this check.
                // Because the timestamp is shared, a tap at 5000 ms followed by a tap on another
                // row at 5600 ms is ignored, since 600 is less than 1000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < minClickInterval) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                onPathSelect(model)

            }

            // A selected TextView can scroll as a marquee if its layout enables one.
            txtName.isSelected = true
            tvDetail.isSelected = true

            // The delete icon is made visible on every bind, and the check skips the write when it
            // is already visible.
            if (imgDelete.visibility != View.VISIBLE) {
                imgDelete.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RawIgnoreListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(val binding: RawIgnoreListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
