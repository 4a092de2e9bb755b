/*
 * Shows duplicate files as one flat RecyclerView list, where a group header row
 * (IndividualGroupModel) comes before the file rows (Md5Model) tagged with that group, and lets
 * the user check files for removal. Header rows bind to HeaderViewHolder. File rows bind either to
 * MediaViewHolder, which shows a Glide thumbnail, or to ListTypeViewHolder, which shows a type
 * icon; isImageVideo picks one of these for all file rows. Selection state lives on the list items
 * themselves: each file's isFileCheckBox, and each header's isCheckBox and selectedCount, which
 * header binding recomputes from the file rows. Selection changes report a file size and a
 * direction through onClick and then redraw the list with notifyDataSetChanged, except when a pick
 * that would check a whole group is rolled back.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.PreviewItemActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getReadableFileSize
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.FileItem
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IndividualGroupModel
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.getFilenameFromPath
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isAudioFast
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isDocumentFast
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isOtherFast
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isVideoFast
import com.caltabex.file.data.remover.cleaner.media.utils.setOnSingleClickListener

import java.util.ArrayList

/**
 * The adapter mutates the caller's list in place, so the caller sees every checkbox change.
 * mCheckType == 2 shows the imgItemThumb overlay on media rows. onClick receives a sum of
 * sizeOfTheFile values and true when files were checked, false when they were unchecked.
 */
class DuplicateFilesAdapter(
    var context: Context,
    var list: ArrayList<FileItem>,
    val isImageVideo: Boolean,
    val mCheckType: Int,
    private val onClick: (Long, Boolean) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var TAG = DuplicateFilesAdapter::class.java.simpleName
    var cnt = 1


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Any item that is not an Md5Model gets view type 0 and is bound as a header, so
     * onBindViewHolder casts it to IndividualGroupModel; any other FileItem subtype would fail
     * that cast.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is Md5Model) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is HeaderViewHolder) {

            val individualGroupModel = list[position] as IndividualGroupModel
            holder.textView.text = "Group ${individualGroupModel.groupTag}"

            // Recomputed from the file rows on every bind, so the counter picks up changes made by
            // file-row clicks, which only update the models and refresh the list.
            individualGroupModel.selectedCount = list.count {
                it is Md5Model && it.fileItemGrpTag == individualGroupModel.groupTag.toInt() && it.isFileCheckBox
            }


            Log.e(TAG, "onBindViewHolder:individualGroup.selectedCount ${individualGroupModel.selectedCount}")
            holder.tv_grp_count.text =
                "${individualGroupModel.selectedCount}/${individualGroupModel.listCount}"
            // The header checkmark shows the stored isCheckBox, which the select-all tap and
            // setSelection maintain.
            holder.ivSelectAllHeader.isSelected = individualGroupModel.isCheckBox
            cnt++
            holder.ivSelectAllHeader.setOnClickListener {
                // A group whose listCount is 1 or less ignores the select-all tap, because
                // checking its only file would check the whole group.
                if (individualGroupModel.listCount > 1) {
                    // The new state is the opposite of what the header currently shows.
                    val isSelectAllGroup = !holder.ivSelectAllHeader.isSelected
                    // Sums only the sizes whose checked state changes. Example: three unchecked
                    // files of sizes 10, 20 and 30, with index "0" on the 10 file, are processed
                    // in turn: +10 then -10, then +20, then +30, so onClick(50, true) is called.
                    var totalSizeCount = 0L
                    list.forEach {
                        if (it is Md5Model) {
                            Log.e(TAG, "onBindViewHolder: Md5Model ---> $it")

                            if (it.fileItemGrpTag == individualGroupModel.groupTag.toInt()) {
                                if (isSelectAllGroup) {
                                    // Counted again from the actual rows, so a group with fewer
                                    // than two file rows in the list stays unchanged.
                                    val groupFileCount = list.count {
                                        it is Md5Model && it.fileItemGrpTag == individualGroupModel.groupTag.toInt()
                                    }
                                    if (groupFileCount > 1) {
                                        val wasChecked = it.isFileCheckBox
                                        it.isFileCheckBox = isSelectAllGroup
                                        if (!wasChecked) totalSizeCount += it.sizeOfTheFile
                                        // The first file of a group always stays unselected
                                        if (it.index == "0") {
                                            it.isFileCheckBox = false

                                            totalSizeCount -= it.sizeOfTheFile
                                        }
                                    }

                                } else {

                                    // On deselect, only files that were checked change, and their
                                    // sizes are summed so that onClick(total, false) reports how
                                    // much was released.
                                    if (it.isFileCheckBox) {
                                        it.isFileCheckBox = isSelectAllGroup
                                        totalSizeCount += it.sizeOfTheFile
                                    }

                                }


                            }
                            // Runs after each file row of any group, so the final value reflects
                            // the whole pass.
                            individualGroupModel.selectedCount = list.count {
                                it is Md5Model && it.fileItemGrpTag == individualGroupModel.groupTag.toInt() && it.isFileCheckBox
                            }

                        } else if (it is IndividualGroupModel) {
                            Log.e(TAG, "onBindViewHolder: IndividualGroupModel ---> $it")
                            // The matching header follows the action but stays unmarked for groups
                            // with fewer than two file rows.
                            if (it.groupTag == individualGroupModel.groupTag) {
                                val groupFileCount = list.count {
                                    it is Md5Model && it.fileItemGrpTag == individualGroupModel.groupTag.toInt()
                                }
                                it.isCheckBox = isSelectAllGroup && groupFileCount >= 2
                                Log.e(TAG, "onBindViewHolder: cnt $groupFileCount")
                            }
                        }

                    }

                    // Called once per tap after all rows are updated; the full rebind then
                    // refreshes file rows and the header counter.
                    onClick(totalSizeCount, isSelectAllGroup)

                    Log.e(TAG, "onBindViewHolder: update mark")

                    notifyDataSetChanged()
                }


            }
        } else if (holder is MediaViewHolder) {

            val imageItem = list[position] as Md5Model

            Log.e(TAG, "onBindViewHolder: ${list.size}")



            // Both views mirror the model, so a recycled holder drops the state of the item it
            // showed before.
            holder.checkBox.isSelected = imageItem.isFileCheckBox
            holder.rlItemFrame.isSelected = imageItem.isFileCheckBox
            if (mCheckType == 2) {
                if (holder.imgItemThumb.visibility != View.VISIBLE) {
                    holder.imgItemThumb.visibility = View.VISIBLE
                }
            } else {
                if (holder.imgItemThumb.visibility != View.GONE) {
                    holder.imgItemThumb.visibility = View.GONE
                }
            }
            // The cache signature comes only from the path length. Decoding is capped at 100
            // pixels and fitted inside the view, and results are kept in both the disk and memory
            // caches.
            val requestOptions: RequestOptions =
                RequestOptions()
                    .signature(ObjectKey(imageItem.filePath!!.length))
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                    .skipMemoryCache(false)
                    .override(100)
                    .fitCenter()


            Glide.with(context)
                .load(imageItem.filePath)
                .apply(requestOptions)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.imgDuplicateImage!!)


            // A tap toggles selection once any header of this file's group has a nonzero
            // selectedCount; otherwise it opens the preview screen. The check reads the stored
            // header count, which header binding and setSelection keep current.
            holder.itemView.setOnSingleClickListener {

                val selectedGroupCount = list.count {
                    it is IndividualGroupModel && it.groupTag.toInt() == imageItem.fileItemGrpTag && it.selectedCount != 0
                }

                if (selectedGroupCount != 0) {
                    longClickPerform(holder, imageItem)

                } else {
                    context.startActivity(
                        PreviewItemActivity.newIntent(context, imageItem, "")
                    )
                }
            }
            // A long press always toggles selection, and returning true consumes the event so the
            // tap handler does not also run.
            holder.itemView.setOnLongClickListener {
                longClickPerform(holder, imageItem)
                true
            }


        } else if (holder is ListTypeViewHolder) {

            val listItem = list[position] as Md5Model


            holder.audioFileName.text = listItem.filePath!!.getFilenameFromPath()
            holder.audioFileSize.text = listItem.sizeOfTheFile.getReadableFileSize()
            holder.audioFilePath.text = listItem.filePath
            holder.llFrame.isSelected = listItem.isFileCheckBox


            // Tapping the row opens the preview; only the inner lFrame toggles selection.
            holder.itemView.setOnSingleClickListener {

                context.startActivity(
                    PreviewItemActivity.newIntent(context, listItem, "")
                )

            }

            // Documents and "other" files get their own icons; every remaining file, not only
            // audio, gets the audio icon.
            if (listItem.filePath!!.isDocumentFast()) {
                holder.imgIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_document_item))

            } else if (listItem.filePath!!.isOtherFast()) {
                holder.imgIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_other_item))
            } else {
                holder.imgIcon.setImageDrawable(context.resources.getDrawable(R.drawable.ic_audio_item))
            }



            // The view is flipped before setSelection runs, and setSelection may flip it back if
            // the change would check the whole group.
            holder.lFrame.setOnClickListener {
                val isSelected = !holder.llFrame.isSelected
                holder.llFrame.isSelected = isSelected
                setSelection(listItem, isSelected, holder.llFrame)
            }

        }
    }

    /**
     * Toggles from the frame's current state, which matches isFileCheckBox after binding.
     */
    private fun longClickPerform(holder: MediaViewHolder, imageItem: Md5Model) {
        val isSelected = !holder.rlItemFrame.isSelected
        holder.rlItemFrame.isSelected = isSelected
        setSelection(imageItem, isSelected, holder.rlItemFrame)
    }

    /**
     * Applies isSelected to the file whose index matches imageItem within its group. Indexes must
     * be unique inside a group, or several rows change at once. It also counts the group's files
     * (listCount) and checked files (cnt) after the change.
     */
    private fun setSelection(
        imageItem: Md5Model,
        isSelected: Boolean,
        view: FrameLayout,
    ) {

        // cnt counts the group's checked files after the change and shadows the adapter field of
        // the same name; listCount counts the group's file rows.
        var cnt = 0
        var listCount = 0
        list.forEach {
            if (it is Md5Model) {
                if (it.fileItemGrpTag == imageItem.fileItemGrpTag) {
                    listCount++

                    if (it.index == imageItem.index) {
                        it.isFileCheckBox = isSelected
                    }
                    if (it.isFileCheckBox) {
                        cnt++
                    }
                    Log.e(
                        TAG, "onBindViewHolder:  Group ${it.fileItemGrpTag} " +
                                "  size = $cnt"
                    )

                }

            }

        }



        // onClick is skipped when this pick fills the group, because that pick is rolled back
        // below.
        if (isSelected) {
            if (cnt != listCount) {
                onClick(imageItem.sizeOfTheFile, true)
            }
            if (cnt >= 1) {
                list.forEach {
                    if (it is IndividualGroupModel) {
                        if (it.groupTag == imageItem.fileItemGrpTag.toString()) {
                            val groupFileCount = list.count { item ->
                                item is Md5Model && item.fileItemGrpTag == imageItem.fileItemGrpTag
                            }
                            // The header shows as all-selected when every file but one is checked.
                            // Example: a group of 3 files with 2 checked after this pick gives 3 -
                            // 1 == 2, so isCheckBox is true; a third pick gives 2 == 3, which is
                            // false.
                            it.isCheckBox = groupFileCount - 1 == cnt
                            it.selectedCount = list.count { item ->
                                item is Md5Model && item.fileItemGrpTag == it.groupTag.toInt() && item.isFileCheckBox
                            }
                        }

                    }
                }
            }
            // Selecting every file of a group is not allowed
            if (listCount == cnt) {
                // The message names the file kind, tested in order: document, other, video, audio;
                // anything else is called a photo.
                val msg =
                    if (imageItem.filePath!!.isDocumentFast()) "All Documents Of The Same Group Cannot Be Selected."
                    else if (imageItem.filePath!!.isOtherFast()) "All Others Of The Same Group Cannot Be Selected."
                    else if (imageItem.filePath!!.isVideoFast()) "All Videos Of The Same Group Cannot Be Selected."
                    else if (imageItem.filePath!!.isAudioFast()) "All Audio Of The Same Group Cannot Be Selected."
                    else "All Photos Of The Same Group Cannot Be Selected."
                Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                    .show()
                // Rolls back the pick: the model and its view are unchecked and the header count
                // is set to cnt - 1, then the method returns without notifyDataSetChanged.
                imageItem.isFileCheckBox = false
                view.isSelected = false
                list.forEach {
                    if (it is IndividualGroupModel && it.groupTag == imageItem.fileItemGrpTag.toString()) {
                        it.selectedCount = cnt - 1
                    }
                }
                return
            }
        } else {
            // Deselection always reports the file's size; the header loses its all-selected mark
            // and its count is recomputed from the file flags.
            onClick(imageItem.sizeOfTheFile, false)
            if (cnt == 0 || cnt != listCount) {
                list.forEach {
                    if (it is IndividualGroupModel) {
                        if (it.groupTag == imageItem.fileItemGrpTag.toString()) {
                            it.isCheckBox = false
                            it.selectedCount = list.count { item ->
                                item is Md5Model && item.fileItemGrpTag == it.groupTag.toInt() && item.isFileCheckBox
                            }
                        }

                    }
                }
            }

        }

        // Rebinding every row lets headers recompute selectedCount from the updated file flags.
        notifyDataSetChanged()

    }

    /**
     * View type 0 gets a header. All file rows share one layout chosen by isImageVideo, so one
     * adapter instance never mixes media rows and list rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_header, parent, false)
            )
        } else if (isImageVideo) {
            MediaViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.raw_list_of_image_video, parent, false)
            )

        } else {
            ListTypeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.raw_list_of_audio_document_other, parent, false)
            )
        }
    }


    /**
     * Views of a group header: the name, the "selected/total" counter and the select-all
     * checkmark.
     */
    class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tv_grp_count: TextView = itemView.findViewById(R.id.tv_grp_count)
        var ivSelectAllHeader: ImageView = itemView.findViewById(R.id.cb_grp_checkbox)
        var textView: TextView = itemView.findViewById(R.id.tv_grp_name)
    }

    /**
     * Views of an image or video file row; selection state is shown through the isSelected flag of
     * checkBox and rlItemFrame.
     */
    class MediaViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var checkBox: ImageView = itemView.findViewById(R.id.individualcheckbox)
        var rlItemFrame: FrameLayout = itemView.findViewById(R.id.rlItemFrame)
        /**
         * Declared nullable, but binding dereferences it with !!, so the layout must contain
         * imgItem.
         */
        var imgDuplicateImage: ImageView? = itemView.findViewById(R.id.imgItem)
        var imgItemThumb: ImageView = itemView.findViewById(R.id.imgItemThumb)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    }

    /**
     * Views of a document, audio or other file row; llFrame carries the selected state and lFrame
     * receives the selection taps.
     */
    class ListTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llFrame: FrameLayout = view.findViewById(R.id.llFrame)
        var lFrame: LinearLayout = view.findViewById(R.id.lFrame)
        var audioFileName: TextView = view.findViewById(R.id.fileName)
        var audioFilePath: TextView = view.findViewById(R.id.filePath)
        var audioFileSize: TextView = view.findViewById(R.id.fileSize)
        var imgIcon: ImageView = view.findViewById(R.id.imgIcon)
    }
}
