/*
 * Shows groups of duplicate contact entries as numbered sets, each row holding its own nested list
 * of numbers and a toggle that selects the whole group. Selection lives in each model's
 * isFileCheckBox flag, so the counting and list methods read the same state that the row toggles
 * write. Each toggle click brings the shared select-all image back in line with the per-group
 * flags, then fires listenToClick so the caller can react.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.data.model.DuplicateNumberListModel
import com.caltabex.file.data.remover.cleaner.media.databinding.AdapterMediaContactBinding

import java.util.ArrayList

import kotlin.Unit

class IndividualContactAdapter(
    private var context: Context,
    private var groupOfDupesContacts: ArrayList<DuplicateNumberListModel>,
    var isSelected: Boolean,
    val selectAll: ImageView,
    private val listenToClick: () -> Unit
) : RecyclerView.Adapter<IndividualContactAdapter.ContactViewHolder>() {
    private var mLayoutManager: LinearLayoutManager? = null

    inner class ContactViewHolder(val binding: AdapterMediaContactBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return groupOfDupesContacts.size
    }

    /**
     * Counts the groups whose flag is set, giving 0 for an empty list.
     */
    fun getSelectedCounted(): Int {
        val listSelected: ArrayList<DuplicateNumberListModel> = ArrayList()
        for (item in groupOfDupesContacts) {
            if (item.isFileCheckBox) {
                listSelected.add(item)
            }
        }
        return listSelected.size
    }

    fun getSelectedList(): ArrayList<DuplicateNumberListModel> {
        val listSelected: ArrayList<DuplicateNumberListModel> = ArrayList()
        for (item in groupOfDupesContacts) {
            if (item.isFileCheckBox) {
                listSelected.add(item)
            }
        }
        return listSelected
    }

    /**
     * Only changes the flags and does not notify the adapter, so bound rows show the new state
     * after the next rebind.
     */
    fun setSelection(isSelect: Boolean) {
        for (k in groupOfDupesContacts.indices) {
            groupOfDupesContacts[k].isFileCheckBox = isSelect
        }
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val model = groupOfDupesContacts[holder.adapterPosition]
        with(holder.binding) {
            // The label uses position + 1, so the first group reads as set 1.
            tvGrpName.text = "${context.getString(R.string.set)} ${position + 1}"
            cbContact.isSelected = model.isFileCheckBox
            // Each bind builds a fresh layout manager because one RecyclerView cannot share it
            // with another, so the field holds only the most recent one.
            mLayoutManager = LinearLayoutManager(context)
            rvContact.layoutManager = mLayoutManager
            rvContact.adapter = ListContactAdapter(context, model.mNumberList)

            cbContact.setOnClickListener {
                cbContact.isSelected = !cbContact.isSelected
                model.isFileCheckBox = cbContact.isSelected
                // keep the "select all" toggle in sync with the individual selections
                if (selectAll.isSelected && getSelectedCounted() != itemCount) {
                    selectAll.isSelected = getSelectedCounted() == itemCount
                } else {
                    if (getSelectedCounted() == itemCount) selectAll.isSelected = true
                }
                Log.e("onPicClicked", "onBindViewHolder: ${selectAll.isSelected}")
                listenToClick.invoke()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding =
            AdapterMediaContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactViewHolder(binding)
    }
}
