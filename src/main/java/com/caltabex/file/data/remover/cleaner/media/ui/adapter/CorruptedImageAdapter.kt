/*
 * Binds image entries to rows that try to load each file with Glide, showing a fallback view when
 * loading fails, and lets the user select rows. Selection is kept in each entry's fileCheckBox
 * flag, so it survives view recycling. Once anything is selected, a tap toggles selection;
 * otherwise a tap opens a preview, and a long press always toggles. After each toggle the shared
 * selectAll view is matched to the selected count and onPicClick notifies the owner.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caltabex.file.data.remover.cleaner.media.databinding.RawCorruptedImageItemBinding
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.PreviewItemActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.utils.setOnSingleClickListener

/**
 * Every list entry must be a non-null Md5Model, because binding and counting cast each one and a
 * failed cast throws.
 */
class CorruptedImageAdapter(
    private val mContext: Context,
    private val loImageList: List<FileItem?>,
    val selectAll: ImageView,
    private val onPicClick: () -> Unit,
) : RecyclerView.Adapter<CorruptedImageAdapter.MyRecoverableViewHolder>() {

    var mTAG = CorruptedImageAdapter::class.java.simpleName


    override fun getItemCount(): Int {
        return loImageList.size
    }

    override fun onBindViewHolder(holder: MyRecoverableViewHolder, position: Int) {
        var lItem = (loImageList[position] as Md5Model)
        holder.binding.run {
            // Selection is restored from the model on every bind because a recycled holder still
            // carries the previous row's state.
            rlItem.isSelected = lItem.fileCheckBox
            rlItemFrame.isSelected = lItem.fileCheckBox

            Glide.with(mContext).load(lItem.filePath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the loaded-image view is hidden and the fallback view shown;
                        // the visibility checks skip writes that would change nothing.
                        if (imgItem1.visibility != View.GONE) {
                            imgItem1.visibility = View.GONE
                        }
                        if (imgItem.visibility != View.VISIBLE) {
                            imgItem.visibility = View.VISIBLE
                        }
                        Log.e(mTAG, "$e")
                        // Returning false lets Glide go on with its own failure handling for the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On success the loaded image replaces the fallback, the reverse of the
                        // failure case.
                        if (imgItem1.visibility != View.VISIBLE) {
                            imgItem1.visibility = View.VISIBLE
                        }
                        if (imgItem.visibility != View.GONE) {
                            imgItem.visibility = View.GONE
                        }
                        Log.e(mTAG, "onResourceReady")
                        return false
                    }
                })
                .into(imgItem1)


            root.setOnSingleClickListener {
                // With at least one row already selected, a tap acts like a long press; only when
                // nothing is selected does it open PreviewItemActivity for this entry with the
                // "Corrupt" tag.
                if (getSelectedCounted() > 0) {
                    longClickPerform(holder, lItem)
                } else {
                    lItem.let {
                       mContext. startActivity(
                            PreviewItemActivity.newIntent(
                                mContext,
                                it, "Corrupt"
                            )
                        )
                    }
                }
            }

            root.setOnLongClickListener {
                longClickPerform(holder, lItem)
                // Returning true consumes the long press so that no ordinary click follows it.
                true
            }
        }

    }

    private fun longClickPerform(holder: MyRecoverableViewHolder, lItem: Md5Model) {
        holder.binding.run {
            // The flipped view state is written back into the model so that counts and later binds
            // see it.
            rlItem.isSelected = !rlItem.isSelected
            lItem.fileCheckBox = rlItem.isSelected
            rlItemFrame.isSelected = rlItem.isSelected
            // Example with three items all selected and selectAll on: deselecting one gives a
            // count of 2, not 3, so selectAll is cleared, and selecting the last unselected item
            // gives 3 and sets it again.
            if (selectAll.isSelected && getSelectedCounted() != itemCount) {
                when (getSelectedCounted()) {
                    itemCount -> selectAll.isSelected = true
                    else -> selectAll.isSelected = false
                }

            } else if (getSelectedCounted() == itemCount) {
                selectAll.isSelected = true
            }
            // Runs after every toggle so the owner can refresh whatever depends on the selection.
            onPicClick()
        }
    }

    fun getSelected(pos: Int): Boolean {
        return (loImageList[pos] as Md5Model).fileCheckBox
    }

    val selectedCounted: Int @JvmName("selectedCounted") get() = getSelectedCounted()

    /**
     * Scans the whole list on each call, so a click that checks the count several times scans it
     * several times.
     */
    fun getSelectedCounted(): Int {
        val list = ArrayList<Any?>()
        loImageList.forEach {
            val model = it as Md5Model
            if (model.fileCheckBox) {
                list.add(it)
            }
        }
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecoverableViewHolder {
        val view = RawCorruptedImageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyRecoverableViewHolder(view)
    }

    inner class MyRecoverableViewHolder(val binding: RawCorruptedImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
