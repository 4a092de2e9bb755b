/*
 * Shows a list of FileModel in a RecyclerView, with one RawJunkListItemBinding row per entry.
 * onBindViewHolder does not read the models; it uses binding as a signal instead. The item
 * callback gets the first few positions, and onClick runs when the last row binds.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.databinding.RawJunkListItemBinding
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.models.FileModel

class CustomAdapter(
    private val mList: List<FileModel>, private val item: (position: Int) -> Unit,
    private val onClick: () -> Unit
) :
    RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    // notifies the callbacks for early positions and when the last item is bound
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("Alex", "onBindViewHolder: position: " + position)
        // Integer division makes this true only for positions 0 through 4. For example, 4/5 is 0
        // but 5/5 is 1.
        if (position / 5 == 0) {
            item(position)
        }

        // With three items this fires at position 2. An empty list never binds a row, so onClick
        // never runs.
        if (position == itemCount - 1)
            onClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RawJunkListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Holds the binding of a list item
    inner class ViewHolder(val binding: RawJunkListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
