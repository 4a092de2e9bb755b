/*
 * Plugs documents into the shared group adapter. Its hooks map the group box to isCheckBox and a
 * file's mark to isDocumentCheckBox, and each mark goes to the document deletion list and size
 * total kept in GlobalVarsAndFunctions. The base class handles every check box click and, after
 * marking, calls updateMarked so the documents listener can refresh. bindFiles lists the files as
 * rows in the group's LinearLayout, each opening PreviewDocumentActivity.
 */
package com.caltabex.file.data.remover.cleaner.media.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewDocumentActivity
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
 */
class IndividualDocumentAdapter(
    context: Context,
    private val activity: Activity,
    private val documentsMarkedListener: DocumentsMarkedListener?,
    groups: List<IndividualGroupDocuments>,
    imageLoader: ImageLoader,
    options: DisplayImageOptions
) : IndividualGroupAdapter<IndividualGroupDocuments, DocumentItem>(context, groups) {

    override fun filesOf(group: IndividualGroupDocuments): List<DocumentItem> = group.individualGrpOfDupes
    override fun isGroupChecked(group: IndividualGroupDocuments) = group.isCheckBox
    override fun setGroupChecked(group: IndividualGroupDocuments, checked: Boolean) { group.isCheckBox = checked }
    override fun isMarked(item: DocumentItem) = item.isDocumentCheckBox
    override fun updateMarked() { documentsMarkedListener?.updateMarkedDocuments() }

    /**
     * Adds through addSizeDocuments and subtracts straight from size_Of_File_documents. The base
     * class calls this only when the mark changes, so this adapter puts each file's size into the
     * total once: 300 KB in on check, 300 KB out on uncheck.
     */
    override fun mark(item: DocumentItem, checked: Boolean) {
        item.isDocumentCheckBox = checked
        if (checked) {
            GlobalVarsAndFunctions.file_to_be_deleted_documents.add(item)
            GlobalVarsAndFunctions.addSizeDocuments(item.sizeOfTheFile)
        } else {
            GlobalVarsAndFunctions.file_to_be_deleted_documents.remove(item)
            GlobalVarsAndFunctions.size_Of_File_documents -= item.sizeOfTheFile
        }
    }

    override fun bindFiles(holder: ViewHolder, group: IndividualGroupDocuments, files: List<DocumentItem>) {
        // Clearing first matters because a recycled holder still holds the rows of the group it
        // showed before.
        holder.list.removeAllViews()
        for (item in files) {
            val row = ListOfDocumentFilesBinding.inflate(LayoutInflater.from(context), holder.list, true)
            row.documentFile.setImageResource(R.drawable.ic_document_item)
            row.fileName.text = GlobalVarsAndFunctions.getFileName(item.document)
            row.filePath.text = item.document
            row.fileSize.text = GlobalVarsAndFunctions.getStringSizeLengthFile(item.sizeOfTheFile)
            // Wires the box to the base rule that keeps one document of each group unmarked.
            bindFileCheckBox(row.documentcheckbox, item, holder, group, files, "All documents of the same group can not be selected.")
            row.linearDocumentsClick.setOnClickListener {
                // The item goes to the preview under the key documentFile, which the preview has
                // to read back by that name.
                activity.startActivity(Intent(activity, PreviewDocumentActivity::class.java).putExtra("documentFile", item))
            }
        }
    }
}
