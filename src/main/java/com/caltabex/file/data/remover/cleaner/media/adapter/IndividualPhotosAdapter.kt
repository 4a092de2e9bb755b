/*
 * Plugs photos into the shared group adapter with the same marking as the other types, through
 * isImageCheckBox and the image deletion list. It adds with addSizeImages and takes back with
 * subSizeImages. Unlike the list-based types, it fills the group's GridView, handing
 * GridPhotosAdapter the group, its files and the group's check box. updateMarked calls the images
 * listener directly, so that listener cannot be null.
 */
package com.caltabex.file.data.remover.cleaner.media.adapter

import android.app.Activity
import android.content.Context
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One row per group of equal photos: the group's check box, which marks or unmarks every photo
 * but the first, and the photos in a grid (GridPhotosAdapter) where each can be marked alone.
 */
class IndividualPhotosAdapter(
    context: Context,
    private val activity: Activity,
    private val imagesMarkedListener: ImagesMarkedListener,
    videosMarkedListener: VideosMarkedListener?,
    audiosMarkedListener: AudiosMarkedListener?,
    groups: List<IndividualGroupPhotos>,
    private val imageLoader: ImageLoader,
    private val options: DisplayImageOptions
) : IndividualGroupAdapter<IndividualGroupPhotos, ImageItem>(context, groups) {

    override fun filesOf(group: IndividualGroupPhotos): List<ImageItem> = group.individualGrpOfDupes
    override fun isGroupChecked(group: IndividualGroupPhotos) = group.isCheckBox
    override fun setGroupChecked(group: IndividualGroupPhotos, checked: Boolean) { group.isCheckBox = checked }
    override fun isMarked(item: ImageItem) = item.isImageCheckBox
    override fun updateMarked() = imagesMarkedListener.updateMarkedImages()

    /**
     * Called by the base class only when the mark flips, so each photo's size enters the total
     * once per check.
     */
    override fun mark(item: ImageItem, checked: Boolean) {
        item.isImageCheckBox = checked
        if (checked) {
            GlobalVarsAndFunctions.file_to_be_deleted_images.add(item)
            GlobalVarsAndFunctions.addSizeImages(item.sizeOfTheFile)
        } else {
            GlobalVarsAndFunctions.file_to_be_deleted_images.remove(item)
            GlobalVarsAndFunctions.subSizeImages(item.sizeOfTheFile)
        }
    }

    override fun bindFiles(holder: ViewHolder, group: IndividualGroupPhotos, files: List<ImageItem>) {
        // A new grid adapter is built on every bind, so a recycled holder shows only this group's
        // photos.
        holder.grid.adapter = GridPhotosAdapter(
            context, activity, imagesMarkedListener, group, files, holder.checkBox, imageLoader, options
        )
        // The grid sits in a scrolling list, so it is as tall as all its rows of 150dp cells (a
        // 100dp photo above its 48dp check box).
        holder.grid.layoutParams.height =
            ((files.size + 2) / 3 * 150 * context.resources.displayMetrics.density).toInt()
    }
}
