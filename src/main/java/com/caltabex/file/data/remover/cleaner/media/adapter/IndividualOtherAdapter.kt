/*
 * Plugs files of other types into the shared group adapter. The group box maps to isCheckBox, a
 * file's mark to isOtherCheckBox, and each mark to the others deletion list and size total in
 * GlobalVarsAndFunctions. Clicks are handled by the base class, which calls mark on each change
 * and then updateMarked for the others listener. bindFiles builds one row per file in the group's
 * LinearLayout, using the documentFile and documentcheckbox ids of its binding.
 */
package com.caltabex.file.data.remover.cleaner.media.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewOthersActivity
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.databinding.ListOfOthersFilesBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.OtherMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupOthers
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One row per group of equal files of other types: the group's check box, which marks or unmarks every
 * file but the first, and the files, each with its own check box and a tap that opens its preview.
 */
class IndividualOtherAdapter(
    context: Context,
    private val activity: Activity,
    private val otherMarkedListener: OtherMarkedListener?,
    groups: List<IndividualGroupOthers>,
    imageLoader: ImageLoader,
    options: DisplayImageOptions
) : IndividualGroupAdapter<IndividualGroupOthers, OtherItem>(context, groups) {

    override fun filesOf(group: IndividualGroupOthers): List<OtherItem> = group.individualGrpOfDupes
    override fun isGroupChecked(group: IndividualGroupOthers) = group.isCheckBox
    override fun setGroupChecked(group: IndividualGroupOthers, checked: Boolean) { group.isCheckBox = checked }
    override fun isMarked(item: OtherItem) = item.isOtherCheckBox
    override fun updateMarked() { otherMarkedListener?.updateMarkedOthers() }

    /**
     * The list and the size move together, so a 1 MB file marked and then unmarked leaves the
     * total where it began.
     */
    override fun mark(item: OtherItem, checked: Boolean) {
        item.isOtherCheckBox = checked
        if (checked) {
            GlobalVarsAndFunctions.file_to_be_deleted_others.add(item)
            GlobalVarsAndFunctions.addSizeOthers(item.sizeOfTheFile)
        } else {
            GlobalVarsAndFunctions.file_to_be_deleted_others.remove(item)
            GlobalVarsAndFunctions.size_Of_File_others -= item.sizeOfTheFile
        }
    }

    override fun bindFiles(holder: ViewHolder, group: IndividualGroupOthers, files: List<OtherItem>) {
        // Rows of the group this holder showed before are removed, or they would stay above the
        // new ones.
        holder.list.removeAllViews()
        for (item in files) {
            val row = ListOfOthersFilesBinding.inflate(LayoutInflater.from(context), holder.list, true)
            row.documentFile.setImageResource(R.drawable.ic_other_item)
            row.fileName.text = GlobalVarsAndFunctions.getFileName(item.other)
            row.filePath.text = item.other
            row.fileSize.text = GlobalVarsAndFunctions.getStringSizeLengthFile(item.sizeOfTheFile)
            // Checking is refused with this text when the file is the last unmarked one of its
            // group.
            bindFileCheckBox(row.documentcheckbox, item, holder, group, files, "All files of the same group can not be selected.")
            row.linearOtherClick.setOnClickListener {
                // The item travels under the key otherFiles, so OtherItem is Parcelable or
                // Serializable for putExtra to accept it.
                activity.startActivity(Intent(activity, PreviewOthersActivity::class.java).putExtra("otherFiles", item))
            }
        }
    }
}
