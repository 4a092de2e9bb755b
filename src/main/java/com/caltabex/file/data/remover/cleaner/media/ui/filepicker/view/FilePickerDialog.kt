/*
 * Browses the file system below a root folder and collects marked paths. openDir fills mEntries
 * with the parent entry, when there is one, followed by the filtered and sorted children, and
 * refresh redraws them through mAdapter. The marks live in mMarked as absolute paths and survive
 * moving between folders. Title, button name and listener are stored first and applied in
 * onCreate, and every onStart reopens the start folder.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.filepicker.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.DialogFileListItemBinding
import com.caltabex.file.data.remover.cleaner.media.databinding.DialogMainBinding
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.model.DialogProperties
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.widget.MaterialCheckbox
import com.caltabex.file.data.remover.cleaner.media.ui.filepicker.widget.OnCheckedChangeListener
import java.io.File

/**
 * Folder/file picker: lists the current folder (a ".." row goes up, never above the root), a row
 * tap opens a folder, the check box marks an entry, and the positive button hands the marked paths
 * to the selection listener.
 */
class FilePickerDialog(context: Context, private var properties: DialogProperties) : Dialog(context) {

    private lateinit var mBinding: DialogMainBinding
    /**
     * Receives the marked paths in marking order; while it is null, the positive button only
     * closes the dialog.
     */
    private var mSelectionListener: ((Array<String>) -> Unit)? = null
    private var mTitle: CharSequence? = null
    private var mPositiveBtnName: String? = null
    private var mCurrentDir: File = properties.root
    private val mEntries = ArrayList<File>()
    /**
     * Insertion-ordered set of absolute paths, so a path is marked at most once and keeps its
     * place in the marking order.
     */
    private val mMarked = LinkedHashSet<String>()

    /**
     * Takes effect at the next folder opened and the next onStart; the folder on screen stays
     * until then.
     */
    fun setProperties(properties: DialogProperties) {
        this.properties = properties
    }

    fun setDialogSelectionListener(listener: (Array<String>) -> Unit) {
        mSelectionListener = listener
    }

    fun setPositiveBtnName(name: String) {
        mPositiveBtnName = name
    }

    /**
     * Only stores the title; onCreate copies it into the header, so it must be set before the
     * dialog is first shown.
     */
    override fun setTitle(title: CharSequence?) {
        mTitle = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mBinding.header.title.text = mTitle
        mBinding.footer.select.text = mPositiveBtnName ?: mBinding.footer.select.text
        mBinding.footer.cancel.setOnClickListener { cancel() }
        mBinding.footer.select.setOnClickListener {
            // Marks from every folder visited are handed over, not only those in the current
            // folder.
            mSelectionListener?.invoke(mMarked.toTypedArray())
            dismiss()
        }
        mBinding.fileList.root.adapter = mAdapter
        // A row tap opens only folders, including the ".." row, which holds the parent folder;
        // tapping a file does nothing.
        mBinding.fileList.root.setOnItemClickListener { _, _, position, _ ->
            if (mEntries[position].isDirectory) openDir(mEntries[position])
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts at offset only when it lies inside root, e.g. offset "/mnt" with root
        // "/storage/emulated/0" starts at root.
        val offset = properties.offset
        openDir(if (offset.isDirectory && offset.absolutePath.startsWith(properties.root.absolutePath)) offset else properties.root)
    }

    /**
     * Paths are compared as strings; at the root, or at a folder with no parent, no ".." row
     * appears.
     */
    private fun hasParent() = mCurrentDir.absolutePath != properties.root.absolutePath && mCurrentDir.parentFile != null

    private fun openDir(dir: File) {
        mCurrentDir = dir
        mEntries.clear()
        if (hasParent()) mEntries.add(dir.parentFile!!)
        // Folders come first, then entries sorted by lowercased name: a folder Music, a file a.mp3
        // and a folder docs list as docs, Music, a.mp3. An unreadable folder lists only its ".."
        // row.
        val children = dir.listFiles()?.filter {
            (properties.show_hidden_files || !it.isHidden) && (properties.selection_type != 1 || it.isDirectory)
        }?.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() })) ?: emptyList()
        mEntries.addAll(children)
        mBinding.header.dname.text = dir.name
        mBinding.footer.dirPath.text = dir.absolutePath
        refresh()
    }

    private fun refresh() {
        // The select button stays disabled until at least one path is marked.
        mBinding.footer.select.isEnabled = mMarked.isNotEmpty()
        mAdapter.notifyDataSetChanged()
    }

    private val mAdapter = object : BaseAdapter() {
        override fun getCount() = mEntries.size

        override fun getItem(position: Int) = mEntries[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = if (convertView == null) {
                DialogFileListItemBinding.inflate(layoutInflater, parent, false).also { it.root.tag = it }
            } else convertView.tag as DialogFileListItemBinding
            val file = mEntries[position]
            val isParent = position == 0 && hasParent()
            binding.fname.text = if (isParent) ".." else file.name
            binding.ftype.text = if (isParent) "Parent folder" else if (file.isDirectory) "Folder" else "File"
            binding.imageType.setImageResource(
                if (file.isDirectory) R.drawable.ic_filepicker_folder else R.drawable.ic_filepicker_file
            )
            // Only entries of the selectable kind carry a check box.
            val selectable = !isParent && file.isDirectory == (properties.selection_type == 1)
            // INVISIBLE rather than GONE keeps the box's space, so the rows stay aligned.
            binding.fileMark.visibility = if (selectable) View.VISIBLE else View.INVISIBLE
            binding.fileMark.isChecked = mMarked.contains(file.absolutePath)
            // The listener is replaced on every bind, so a recycled row marks the file it now
            // shows, not the one it showed before.
            binding.fileMark.setOnCheckedChangedListener(object : OnCheckedChangeListener {
                override fun onCheckedChanged(checkbox: MaterialCheckbox?, isChecked: Boolean) {
                    if (isChecked) {
                        // Single mode keeps only the latest mark.
                        if (properties.selection_mode == 0) mMarked.clear()
                        mMarked.add(file.absolutePath)
                    } else {
                        mMarked.remove(file.absolutePath)
                    }
                    // Redraws every row, which unchecks the other boxes after a mark in single
                    // mode.
                    refresh()
                }
            })
            return binding.root
        }
    }
}
