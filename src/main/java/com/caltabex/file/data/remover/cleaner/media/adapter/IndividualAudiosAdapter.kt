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
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewAudioActivity
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.databinding.ListOfAudioFilesBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.AudioItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupAudios
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One row per group of equal audio files: the group's check box, which marks or unmarks every
 * file but the first, and the files, each with its own check box and a tap that opens its preview.
 * At least one file of a group always stays unmarked.
 */
class IndividualAudiosAdapter(
    private val context: Context,
    private val activity: Activity,
    private val audiosMarkedListener: AudiosMarkedListener?,
    private val imagesMarkedListener: ImagesMarkedListener?,
    private val videosMarkedListener: VideosMarkedListener?,
    private val groups: List<IndividualGroupAudios>,
    private val imageLoader: ImageLoader,
    private val options: DisplayImageOptions
) : RecyclerView.Adapter<IndividualAudiosAdapter.ViewHolder>() {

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
                if (index == 0 || item.isAudioCheckBox == group.isCheckBox) continue
                mark(item, group.isCheckBox)
            }
            audiosMarkedListener?.updateMarkedAudios()
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.list.removeAllViews()
        for (item in items) {
            val row = ListOfAudioFilesBinding.inflate(LayoutInflater.from(context), holder.list, true)
            row.audioFile.setImageResource(R.drawable.ic_audio_item)
            row.fileName.text = GlobalVarsAndFunctions.getFileName(item.audio)
            row.filePath.text = item.audio
            row.fileSize.text = GlobalVarsAndFunctions.getStringSizeLengthFile(item.sizeOfTheFile)
            row.audiocheckbox.isChecked = item.isAudioCheckBox
            row.audiocheckbox.setOnClickListener {
                if (row.audiocheckbox.isChecked && items.count { it.isAudioCheckBox } == items.size - 1) {
                    CommonlyUsed.showToastMsg(context, "All audios of the same group can not be selected.")
                    row.audiocheckbox.isChecked = false
                    return@setOnClickListener
                }
                mark(item, row.audiocheckbox.isChecked)
                group.isCheckBox = items.count { it.isAudioCheckBox } == items.size - 1
                holder.checkBox.isChecked = group.isCheckBox
                audiosMarkedListener?.updateMarkedAudios()
            }
            row.linearAudioClick.setOnClickListener {
                activity.startActivity(Intent(activity, PreviewAudioActivity::class.java).putExtra("audioFile", item))
            }
        }
    }

    private fun mark(item: AudioItem, checked: Boolean) {
        item.isAudioCheckBox = checked
        if (checked) {
            GlobalVarsAndFunctions.file_to_be_deleted_audios.add(item)
            GlobalVarsAndFunctions.addSizeAudios(item.sizeOfTheFile)
        } else {
            GlobalVarsAndFunctions.file_to_be_deleted_audios.remove(item)
            GlobalVarsAndFunctions.size_Of_File_audios -= item.sizeOfTheFile
        }
    }
}
