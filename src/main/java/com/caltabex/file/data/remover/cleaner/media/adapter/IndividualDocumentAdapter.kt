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
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewDocumentActivity
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.databinding.ListOfDocumentFilesBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.DocumentsMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupDocuments
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One row per group of equal documents: the group's check box, which marks or unmarks every
 * file but the first, and the files, each with its own check box and a tap that opens its preview.
 * At least one file of a group always stays unmarked.
 */
class IndividualDocumentAdapter(
    private val context: Context,
    private val activity: Activity,
    private val documentsMarkedListener: DocumentsMarkedListener?,
    private val groups: List<IndividualGroupDocuments>,
    private val imageLoader: ImageLoader,
    private val options: DisplayImageOptions
) : RecyclerView.Adapter<IndividualDocumentAdapter.ViewHolder>() {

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
                if (index == 0 || item.isDocumentCheckBox == group.isCheckBox) continue
                mark(item, group.isCheckBox)
            }
            documentsMarkedListener?.updateMarkedDocuments()
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.list.removeAllViews()
        for (item in items) {
            val row = ListOfDocumentFilesBinding.inflate(LayoutInflater.from(context), holder.list, true)
            row.documentFile.setImageResource(R.drawable.ic_document_item)
            row.fileName.text = GlobalVarsAndFunctions.getFileName(item.document)
            row.filePath.text = item.document
            row.fileSize.text = GlobalVarsAndFunctions.getStringSizeLengthFile(item.sizeOfTheFile)
            row.documentcheckbox.isChecked = item.isDocumentCheckBox
            row.documentcheckbox.setOnClickListener {
                if (row.documentcheckbox.isChecked && items.count { it.isDocumentCheckBox } == items.size - 1) {
                    CommonlyUsed.showToastMsg(context, "All documents of the same group can not be selected.")
                    row.documentcheckbox.isChecked = false
                    return@setOnClickListener
                }
                mark(item, row.documentcheckbox.isChecked)
                group.isCheckBox = items.count { it.isDocumentCheckBox } == items.size - 1
                holder.checkBox.isChecked = group.isCheckBox
                documentsMarkedListener?.updateMarkedDocuments()
            }
            row.linearDocumentsClick.setOnClickListener {
                activity.startActivity(Intent(activity, PreviewDocumentActivity::class.java).putExtra("documentFile", item))
            }
        }
    }

    private fun mark(item: DocumentItem, checked: Boolean) {
        item.isDocumentCheckBox = checked
        if (checked) {
            GlobalVarsAndFunctions.file_to_be_deleted_documents.add(item)
            GlobalVarsAndFunctions.addSizeDocuments(item.sizeOfTheFile)
        } else {
            GlobalVarsAndFunctions.file_to_be_deleted_documents.remove(item)
            GlobalVarsAndFunctions.size_Of_File_documents -= item.sizeOfTheFile
        }
    }
}
