/*
 * Plugs videos into the shared group adapter. The group box maps to isCheckBox, a file's mark to
 * isVideoCheckBox, and each mark to the video deletion list and size total in
 * GlobalVarsAndFunctions. The base class handles both kinds of click and then calls updateMarked
 * for the videos listener. bindFiles adds one thumbnail row per video to the group's LinearLayout,
 * with the row's own check box and a tap on the thumbnail that opens PreviewVideoActivity.
 */
package com.caltabex.file.data.remover.cleaner.media.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewVideoActivity
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.databinding.GroupOfVideoBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.VideoItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupVideos
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One row per group of equal videos: the group's check box, which marks or unmarks every
 * file but the first, and the videos as thumbnails, each with its own check box and a tap that opens its preview.
 */
class IndividualVideosAdapter(
    context: Context,
    private val activity: Activity,
    private val videosMarkedListener: VideosMarkedListener?,
    imagesMarkedListener: ImagesMarkedListener?,
    audiosMarkedListener: AudiosMarkedListener?,
    groups: List<IndividualGroupVideos>,
    imageLoader: ImageLoader,
    options: DisplayImageOptions
) : IndividualGroupAdapter<IndividualGroupVideos, VideoItem>(context, groups) {

    override fun filesOf(group: IndividualGroupVideos): List<VideoItem> = group.individualGrpOfDupes
    override fun isGroupChecked(group: IndividualGroupVideos) = group.isCheckBox
    override fun setGroupChecked(group: IndividualGroupVideos, checked: Boolean) { group.isCheckBox = checked }
    override fun isMarked(item: VideoItem) = item.isVideoCheckBox
    override fun updateMarked() { videosMarkedListener?.updateMarkedVideos() }

    /**
     * Called only when the mark flips, so a 50 MB video checked and unchecked adds and removes 50
     * MB once each.
     */
    override fun mark(item: VideoItem, checked: Boolean) {
        item.isVideoCheckBox = checked
        if (checked) {
            GlobalVarsAndFunctions.file_to_be_deleted_videos.add(item)
            GlobalVarsAndFunctions.addSizeVideos(item.sizeOfTheFile)
        } else {
            GlobalVarsAndFunctions.file_to_be_deleted_videos.remove(item)
            GlobalVarsAndFunctions.size_Of_File_videos -= item.sizeOfTheFile
        }
    }

    override fun bindFiles(holder: ViewHolder, group: IndividualGroupVideos, files: List<VideoItem>) {
        // Rows left from the group this holder showed before are dropped first.
        holder.list.removeAllViews()
        for (item in files) {
            val row = GroupOfVideoBinding.inflate(LayoutInflater.from(context), holder.list, true)
            // Glide loads the file at item.video into the row's image.
            Glide.with(context).load(item.video).into(row.duplicateVideo)
            // Tapping the llselectall area clicks the box itself, which toggles it and runs the
            // listener that bindFileCheckBox sets.
            row.llselectall.setOnClickListener { row.checkboxVideo.performClick() }
            bindFileCheckBox(row.checkboxVideo, item, holder, group, files, "All videos of the same group can not be selected.")
            row.duplicateVideo.setOnClickListener {
                // The preview gets the item under videoItem and the size of its group under
                // totalNumberOfFiles.
                activity.startActivity(
                    Intent(activity, PreviewVideoActivity::class.java).putExtra("videoItem", item)
                        .putExtra("totalNumberOfFiles", files.size)
                )
            }
        }
    }
}
