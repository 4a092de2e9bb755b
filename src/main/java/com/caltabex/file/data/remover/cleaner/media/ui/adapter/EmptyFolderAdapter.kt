/*
 * Shows one checkable row per empty folder and keeps the select-all icon in step with the rows.
 * Each row's check is stored in its EmptyFolderModel, so it survives rebinding and selectedCounted
 * can recount from the models at any time. toggleSelection sets every model at once for the
 * select-all control, while a row tap flips one model, recomputes select-all and then tells the
 * owner through onSelect.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.data.model.EmptyFolderModel
import com.caltabex.file.data.remover.cleaner.media.databinding.RawListOfAudioDocumentOtherBinding
import java.io.File

/**
 * Rows of empty folders with a check each. The list is held by reference, so removals made by the
 * activity show after notifyDataSetChanged. onSelect runs after every change of a row's check.
 */
class EmptyFolderAdapter(
    private val mContext: Activity,
    private val mEmptyFolderList: ArrayList<EmptyFolderModel>,
    val selectAll: ImageView,
    private val onSelect: () -> Unit
) : RecyclerView.Adapter<EmptyFolderAdapter.ViewHolder>() {

    /**
     * The checked rows, rebuilt on every read.
     */
    val selectedCounted: List<EmptyFolderModel>
        get() = mEmptyFolderList.filter { it.isCheckBox }

    override fun getItemCount(): Int = mEmptyFolderList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mEmptyFolderList[position]
        with(holder.binding) {
            imgIcon.setImageResource(R.drawable.ic_folder_yellow)
            // Every model must have a non-null path; only the last part is shown as the name, so
            // /storage/emulated/0/Empty shows as Empty.
            fileName.text = File(model.path!!).name
            filePath.text = model.path
            // Folders have no size to show, so the size field is hidden on every bind.
            fileSize.visibility = View.GONE
            llFrame.isSelected = model.isCheckBox
            lFrame.setOnClickListener {
                model.isCheckBox = !model.isCheckBox
                llFrame.isSelected = model.isCheckBox
                // Select-all follows the rows: on only while every row is checked.
                selectAll.isSelected = selectedCounted.size == itemCount
                onSelect()
            }
        }
    }

    /**
     * Checks or unchecks every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelection(isSelect: Boolean) {
        mEmptyFolderList.forEach { it.isCheckBox = isSelect }
        // A full refresh is needed because every row's selected state may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RawListOfAudioDocumentOtherBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    inner class ViewHolder(val binding: RawListOfAudioDocumentOtherBinding) :
        RecyclerView.ViewHolder(binding.root)
}
