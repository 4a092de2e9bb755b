/*
 * Plugs audio files into the shared group adapter. Each hook reads or writes one of three things:
 * the group's isCheckBox, a file's isAudioCheckBox, or the audio deletion list and running size
 * kept in GlobalVarsAndFunctions. The base class handles every click, calls mark only where a
 * file's mark must change, then calls updateMarked so the audios listener can refresh. bindFiles
 * fills the group's LinearLayout with one inflated row per file.
 */
package com.caltabex.file.data.remover.cleaner.media.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewAudioActivity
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
 */
class IndividualAudiosAdapter(
    context: Context,
    private val activity: Activity,
    private val audiosMarkedListener: AudiosMarkedListener?,
    imagesMarkedListener: ImagesMarkedListener?,
    videosMarkedListener: VideosMarkedListener?,
    groups: List<IndividualGroupAudios>,
    imageLoader: ImageLoader,
    options: DisplayImageOptions
) : IndividualGroupAdapter<IndividualGroupAudios, AudioItem>(context, groups) {

    override fun filesOf(group: IndividualGroupAudios): List<AudioItem> = group.individualGrpOfDupes
    override fun isGroupChecked(group: IndividualGroupAudios) = group.isCheckBox
    override fun setGroupChecked(group: IndividualGroupAudios, checked: Boolean) { group.isCheckBox = checked }
    override fun isMarked(item: AudioItem) = item.isAudioCheckBox
    /**
     * The listener may be null; marks and the shared list still change, but no screen is told.
     */
    override fun updateMarked() { audiosMarkedListener?.updateMarkedAudios() }

    /**
     * Keeps the flag, the deletion list and the size total in step: a 2 MB file marked adds 2 MB,
     * and unmarked takes the same 2 MB back. The base class calls this only when the mark flips,
     * so this adapter counts each file's size once.
     */
    override fun mark(item: AudioItem, checked: Boolean) {
        item.isAudioCheckBox = checked
        if (checked) {
            GlobalVarsAndFunctions.file_to_be_deleted_audios.add(item)
            GlobalVarsAndFunctions.addSizeAudios(item.sizeOfTheFile)
        } else {
            GlobalVarsAndFunctions.file_to_be_deleted_audios.remove(item)
            GlobalVarsAndFunctions.size_Of_File_audios -= item.sizeOfTheFile
        }
    }

    override fun bindFiles(holder: ViewHolder, group: IndividualGroupAudios, files: List<AudioItem>) {
        // The holder may be recycled from another group, so its old rows are dropped before this
        // group's rows are added.
        holder.list.removeAllViews()
        for (item in files) {
            // Inflating with attach set to true adds the row to holder.list at once, in the order
            // of files, so no addView is needed.
            val row = ListOfAudioFilesBinding.inflate(LayoutInflater.from(context), holder.list, true)
            row.audioFile.setImageResource(R.drawable.ic_audio_item)
            row.fileName.text = GlobalVarsAndFunctions.getFileName(item.audio)
            row.filePath.text = item.audio
            row.fileSize.text = GlobalVarsAndFunctions.getStringSizeLengthFile(item.sizeOfTheFile)
            // The text is shown when checking this box would leave no file of the group unmarked.
            bindFileCheckBox(row.audiocheckbox, item, holder, group, files, "All audios of the same group can not be selected.")
            row.linearAudioClick.setOnClickListener {
                // The item goes under the key audioFile, so AudioItem has to be a type putExtra
                // accepts, Parcelable or Serializable.
                activity.startActivity(Intent(activity, PreviewAudioActivity::class.java).putExtra("audioFile", item))
            }
        }
    }
}
