package com.caltabex.file.data.remover.cleaner.media.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewVideoActivity
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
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
 * At least one file of a group always stays unmarked.
 */
class IndividualVideosAdapter(
    private val context: Context,
    private val activity: Activity,
    private val videosMarkedListener: VideosMarkedListener?,
    private val imagesMarkedListener: ImagesMarkedListener?,
    private val audiosMarkedListener: AudiosMarkedListener?,
    private val groups: List<IndividualGroupVideos>,
    private val imageLoader: ImageLoader,
    private val options: DisplayImageOptions
) : RecyclerView.Adapter<IndividualVideosAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById<CheckBox>(R.id.group_checkbox)!!
        val name: TextView = view.findViewById<TextView>(R.id.group_name)!!
        val list: LinearLayout = view.findViewById<LinearLayout>(R.id.group_list)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.individual_group, parent, false))

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        val items = group.individualGrpOfDupes
        holder.name.text = context.getString(R.string.old_group_title, position + 1, items.size)
        holder.checkBox.isChecked = group.isCheckBox
        holder.checkBox.setOnClickListener {
            group.isCheckBox = holder.checkBox.isChecked
            for ((index, item) in items.withIndex()) {
                if (index == 0 || item.isVideoCheckBox == group.isCheckBox) continue
                mark(item, group.isCheckBox)
            }
            videosMarkedListener?.updateMarkedVideos()
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.list.removeAllViews()
        for (item in items) {
            val row = GroupOfVideoBinding.inflate(LayoutInflater.from(context), holder.list, true)
            Glide.with(context).load(item.video).into(row.duplicateVideo)
            row.llselectall.setOnClickListener { row.checkboxVideo.performClick() }
            row.checkboxVideo.isChecked = item.isVideoCheckBox
            row.checkboxVideo.setOnClickListener {
                if (row.checkboxVideo.isChecked && items.count { it.isVideoCheckBox } == items.size - 1) {
                    CommonlyUsed.showToastMsg(context, "All videos of the same group can not be selected.")
                    row.checkboxVideo.isChecked = false
                    return@setOnClickListener
                }
                mark(item, row.checkboxVideo.isChecked)
                group.isCheckBox = items.count { it.isVideoCheckBox } == items.size - 1
                holder.checkBox.isChecked = group.isCheckBox
                videosMarkedListener?.updateMarkedVideos()
            }
            row.duplicateVideo.setOnClickListener {
                activity.startActivity(
                    Intent(activity, PreviewVideoActivity::class.java).putExtra("videoItem", item)
                        .putExtra("totalNumberOfFiles", items.size)
                )
            }
        }
    }

    private fun mark(item: VideoItem, checked: Boolean) {
        item.isVideoCheckBox = checked
        if (checked) {
            GlobalVarsAndFunctions.file_to_be_deleted_videos.add(item)
            GlobalVarsAndFunctions.addSizeVideos(item.sizeOfTheFile)
        } else {
            GlobalVarsAndFunctions.file_to_be_deleted_videos.remove(item)
            GlobalVarsAndFunctions.size_Of_File_videos -= item.sizeOfTheFile
        }
    }
}
