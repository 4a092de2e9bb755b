package com.caltabex.file.data.remover.cleaner.media.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One row per group of equal photos: the group's check box, which marks or unmarks every photo
 * but the first, and the photos in a grid (GridPhotosAdapter) where each can be marked alone.
 */
class IndividualPhotosAdapter(
    private val context: Context,
    private val activity: Activity,
    private val imagesMarkedListener: ImagesMarkedListener,
    private val videosMarkedListener: VideosMarkedListener?,
    private val audiosMarkedListener: AudiosMarkedListener?,
    private val groups: List<IndividualGroupPhotos>,
    private val imageLoader: ImageLoader,
    private val options: DisplayImageOptions
) : RecyclerView.Adapter<IndividualPhotosAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById<CheckBox>(R.id.group_checkbox)!!
        val name: TextView = view.findViewById<TextView>(R.id.group_name)!!
        val grid: GridView = view.findViewById<GridView>(R.id.group_grid)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.individual_group, parent, false))

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        holder.name.text = context.getString(R.string.old_group_title, position + 1, group.individualGrpOfDupes.size)
        holder.checkBox.isChecked = group.isCheckBox
        holder.checkBox.setOnClickListener {
            group.isCheckBox = holder.checkBox.isChecked
            for ((index, item) in group.individualGrpOfDupes.withIndex()) {
                if (index == 0 || item.isImageCheckBox == group.isCheckBox) continue
                item.isImageCheckBox = group.isCheckBox
                if (group.isCheckBox) {
                    GlobalVarsAndFunctions.file_to_be_deleted_images.add(item)
                    GlobalVarsAndFunctions.addSizeImages(item.sizeOfTheFile)
                } else {
                    GlobalVarsAndFunctions.file_to_be_deleted_images.remove(item)
                    GlobalVarsAndFunctions.subSizeImages(item.sizeOfTheFile)
                }
            }
            imagesMarkedListener.updateMarkedImages()
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.grid.adapter = GridPhotosAdapter(
            context, activity, imagesMarkedListener, group, group.individualGrpOfDupes, holder.checkBox, imageLoader, options
        )
        // The grid sits in a scrolling list, so it is as tall as all its rows of 110dp cells.
        holder.grid.layoutParams.height =
            ((group.individualGrpOfDupes.size + 2) / 3 * 110 * context.resources.displayMetrics.density).toInt()
    }
}
