/*
 * Fills recycler rows from a contact list. onCreateViewHolder inflates one row binding per holder,
 * and onBindViewHolder fills it from the contact at that position. The list is held by reference,
 * so any rebind shows its current contents, and its size is the row count.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.data.model.ContactModel
import com.caltabex.file.data.remover.cleaner.media.databinding.RawListOfContactFilesItemBinding

/**
 * The contacts of one set: name, number and, when there is one, email.
 */
class ListContactAdapter(
    private var context: Context,
    private var contactList: ArrayList<ContactModel>
) : RecyclerView.Adapter<ListContactAdapter.ContactViewHolder>() {

    /**
     * Keeps the row binding, so onBindViewHolder can reach the views without looking them up
     * again.
     */
    inner class ContactViewHolder(val binding: RawListOfContactFilesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = contactList.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val model = contactList[position]
        with(holder.binding) {
            contactName.text = model.name
            contactNumber.text = model.number
            contactEmail.text = model.email
            // An empty email hides the whole email line, not just its text, so no blank label is
            // left in the row.
            llEmail.visibility = if (model.email.isEmpty()) View.GONE else View.VISIBLE
            // The divider is drawn between rows only.
            view.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for its layout parameters.
        val binding = RawListOfContactFilesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ContactViewHolder(binding)
    }
}
