/*
 * Holds the check box rules for groups of duplicates and leaves the type-specific parts to
 * subclass hooks. onBindViewHolder names the group, sets its box from isGroupChecked and wires the
 * group click. It then calls bindFiles, which calls bindFileCheckBox for each file. Both kinds of
 * click change files only through mark and end with updateMarked, so the deletion lists and the
 * screen stay in step.
 */
package com.caltabex.file.data.remover.cleaner.media.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed

/**
 * What the five Individual*Adapter share: one row per group of equal files, with the group's
 * check box, which marks or unmarks every file but the first, and the group's files under it.
 * At least one file of a group always stays unmarked.
 */
abstract class IndividualGroupAdapter<G, I>(
    protected val context: Context,
    private val groups: List<G>
) : RecyclerView.Adapter<IndividualGroupAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail as soon as the holder is built.
         */
        val checkBox: CheckBox = view.findViewById<CheckBox>(R.id.group_checkbox)!!
        val name: TextView = view.findViewById<TextView>(R.id.group_name)!!
        val grid: GridView = view.findViewById<GridView>(R.id.group_grid)!!
        val list: LinearLayout = view.findViewById<LinearLayout>(R.id.group_list)!!
    }

    protected abstract fun filesOf(group: G): List<I>
    protected abstract fun isGroupChecked(group: G): Boolean
    protected abstract fun setGroupChecked(group: G, checked: Boolean)
    protected abstract fun isMarked(item: I): Boolean

    /** Sets the file's mark and adds it to, or takes it from, its type's deletion list and size. */
    protected abstract fun mark(item: I, checked: Boolean)

    /** Tells the screen that the marked files changed. */
    protected abstract fun updateMarked()

    /** Shows the group's files under its check box. */
    protected abstract fun bindFiles(holder: ViewHolder, group: G, files: List<I>)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.individual_group, parent, false))

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        val files = filesOf(group)
        // Position 0 is shown as group 1, along with the number of files.
        holder.name.text = context.getString(R.string.old_group_title, position + 1, files.size)
        holder.checkBox.isChecked = isGroupChecked(group)
        // This is a click listener, not a change listener, so setting isChecked while binding
        // marks nothing.
        holder.checkBox.setOnClickListener {
            setGroupChecked(group, holder.checkBox.isChecked)
            // For files A, B and C: checking the group unmarks A if it was marked and marks B and
            // C. Unchecking unmarks B and C and leaves A as it is.
            for ((index, item) in files.withIndex()) {
                if (index == 0) {
                    if (holder.checkBox.isChecked && isMarked(item)) mark(item, false)
                    continue
                }
                if (isMarked(item) == holder.checkBox.isChecked) continue
                mark(item, holder.checkBox.isChecked)
            }
            updateMarked()
            // Rebinding rebuilds the file rows so their boxes show the new marks.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        bindFiles(holder, group, files)
    }

    /** A file's own check box; the group's box follows it. */
    protected fun bindFileCheckBox(box: CheckBox, item: I, holder: ViewHolder, group: G, files: List<I>, allMarkedText: String) {
        box.isChecked = isMarked(item)
        box.setOnClickListener {
            // The count is taken before this file is marked. With 3 files and 2 marked, checking
            // the third is undone; in a group of one file the box can never be checked.
            if (box.isChecked && files.count { isMarked(it) } == files.size - 1) {
                CommonlyUsed.showToastMsg(context, allMarkedText)
                box.isChecked = false
                return@setOnClickListener
            }
            mark(item, box.isChecked)
            // The group box is on only while exactly one file is left unmarked, whichever file
            // that is.
            setGroupChecked(group, files.count { isMarked(it) } == files.size - 1)
            holder.checkBox.isChecked = isGroupChecked(group)
            updateMarked()
        }
    }
}
