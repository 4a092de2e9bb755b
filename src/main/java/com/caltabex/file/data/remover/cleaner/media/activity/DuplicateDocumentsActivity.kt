/*
 * Shows the groups of duplicate documents from an earlier scan, lets the user mark copies, and
 * hands the marked ones to delete or lock routines. On create, AsyncScan sorts or filters the
 * shared grouped list into groupOfDupes and builds adapterList with marks applied. Its last
 * callback then shows either the list or the empty layout. Marking state lives in the shared
 * file_to_be_deleted_documents list and the size_Of_File_documents total. setCheckBox and
 * reassignWithDefaultSelection rebuild both from scratch, and the delete, lock and counter views
 * read them. Companion fields keep the grouped lists, filter map and scroll position beyond a
 * single instance.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.documentfile.provider.DocumentFile.fromTreeUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltabex.file.data.remover.cleaner.media.AsyncTaskNeo
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualDocumentAdapter
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed.getSDCardPath
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed.showToastMsg
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences.getFilesCleaned
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences.getFirstTimeLockDocuments
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences.getLockedDocuments
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences.getStorageAccessFrameWorkURIPermission
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences.setFilesCleaned
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences.setLockedDocuments
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences.setStorageAccessFrameWorkURIPermission
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.DUPLICATE_FOUND
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.LOCK_ALERT_MESSAGE_DOCUMENT
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.LOCK_ALERT_MESSAGE_DOCUMENTS
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.addSizeDocuments
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.checkNumberOfDigits
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.configureImageLoader
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.file_to_be_deleted_documents
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.getImageLoadingInstance
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.getOptions
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.getStringSizeLengthFile
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.resetOneTimePopUp
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.size_Of_File_documents
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions.uniqueDocumentsExtension
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.databinding.FragmentDocumentsBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.DocumentsMarkedListener
import com.caltabex.file.data.remover.cleaner.media.lockfile.LockDocumentFiles
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupDocuments
import com.google.firebase.analytics.FirebaseAnalytics
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Acts as the DocumentsMarkedListener that the adapter and popups call back with counts and
 * marking changes. It also handles clicks for the delete, lock and back buttons.
 */
class DuplicateDocumentsActivity : AppCompatActivity(),
    DocumentsMarkedListener, View.OnClickListener {
    var backpress_documents: ImageButton? = null
    private lateinit var bd: FragmentDocumentsBinding
    private var llNoDuplicatesFoundLayout: LinearLayout? = null
    private var deleteExceptionFrameLayout: FrameLayout? = null
    private var deleteDuplicate: ImageView? = null
    private var lockSelected: ImageView? = null
    var toolbar: Toolbar? = null
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Set to this in onCreate and used as the context for preferences, dialogs and the adapter. It
     * is null before onCreate runs, so the many !! uses assume onCreate has already run.
     */
    var duplicateDocuments: DuplicateDocumentsActivity? = null
    /**
     * Holds the application context from onCreate, used for toasts, PopUp and LockDocumentFiles.
     */
    var mcontext: Context? = null
    /**
     * Fetched when the activity is constructed and configured in onCreate, before any adapter
     * receives it.
     */
    private val imageLoader: ImageLoader = getImageLoadingInstance()
    private val options: DisplayImageOptions = getOptions()
    /**
     * Assigned in the work step of AsyncScan and read in its final callback. Reading it before the
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapterList: List<IndividualGroupDocuments>
    var individualDocumentAdapter: IndividualDocumentAdapter? =
        null
    private lateinit var menu: Menu
    /**
     * Written by AsyncScan's final callback and read once by the delayed check in
     * onCreateOptionsMenu.
     */
    private var isItemFound: Boolean? = false
    /**
     * Elapsed-realtime timestamp of the last accepted delete tap, used for the one-second debounce
     * in onClick.
     */
    private var mLastClickTime: Long = 0
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    /**
     * Calls AsyncTaskNeo.executeAsyncTask with four lambdas. The second builds groupOfDupes and
     * adapterList and returns true. The last receives that value and switches the views between
     * the list and the empty state. UI text changes made during the second step go through
     * runOnUiThread.
     */
    private fun AsyncScan() {
        AsyncTaskNeo.executeAsyncTask(
            { },
            {
                // This flag is set for the first visit after a scan. It is cleared right away, so
                // the sorting branch runs once per scan, and every later entry takes the filter
                // path below.
                if (DuplicateFileRemoverSharedPreferences.isInitiateRescanAndEnterDocumentPageFirstTimeAfterScan(
                        duplicateDocuments
                    )) {
                    DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterDocumentPageFirstTimeAfterScan(
                        duplicateDocuments,
                        false
                    )
                    // Each branch sets both groupOfDupes and tempGroupOfDupes with a separate sort
                    // call. tempGroupOfDupes then holds the sorted, unfiltered base that
                    // applyFilterIntDuplicates filters later. If the saved key matches none of the
                    // four constants, both lists keep their previous values unsorted.
                    if (DuplicateFileRemoverSharedPreferences.getSortBy(duplicateDocuments)
                            .equals(GlobalVarsAndFunctions.DATE_UP, ignoreCase = true)) {
                        groupOfDupes =
                            PopUp.sortByDocumentsDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                        tempGroupOfDupes =
                            PopUp.sortByDocumentsDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(duplicateDocuments)
                            .equals(GlobalVarsAndFunctions.DATE_DOWN, ignoreCase = true)) {

                        groupOfDupes =
                            PopUp.sortByDocumentsDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                        tempGroupOfDupes =
                            PopUp.sortByDocumentsDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(duplicateDocuments)
                            .equals(GlobalVarsAndFunctions.NAME_UP, ignoreCase = true)) {

                        groupOfDupes =
                            PopUp.sortByDocumentsNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                        tempGroupOfDupes =
                            PopUp.sortByDocumentsNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(duplicateDocuments)
                            .equals(GlobalVarsAndFunctions.NAME_DOWN, ignoreCase = true)) {

                        groupOfDupes =
                            PopUp.sortByDocumentsNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                        tempGroupOfDupes =
                            PopUp.sortByDocumentsNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument)
                    }
                    // After a fresh scan, every copy except the first of each group starts marked.
                    adapterList = setCheckBox(true)
                } else {
                    // Later visits rebuild groupOfDupes from tempGroupOfDupes using the current
                    // extension filter.
                    applyFilterIntDuplicates()
                    // Right after a filter is applied, the flag is consumed and everything is
                    // marked again. Otherwise each group keeps its own stored isCheckBox choice.
                    if (DuplicateFileRemoverSharedPreferences.isInitiateDocumentPageAfterApplyFilter(
                            duplicateDocuments
                        )) {
                        DuplicateFileRemoverSharedPreferences.setInitiateDocumentPageAfterApplyFilter(
                            duplicateDocuments,
                            false
                        )
                        adapterList = setCheckBox(true)
                    } else {
                        adapterList = reassignWithDefaultSelection()
                        updateMarkedDocuments()
                    }
                }
                // Only a completion signal. The final lambda does not inspect it.
                true
            },
            { },
            { aBoolean: Boolean ->
                val size: Int = adapterList.size
                // The result is chosen only by whether any group survived sorting or filtering.
                if (size != 0) {
                    isItemFound = true
                    bd.recyclerViewDocument.visibility = View.VISIBLE
                    bd.llNoDuplicate.visibility = View.GONE
                    bd.deleteExceptionFrameLayout.visibility = View.VISIBLE
                    // The activity is passed twice, presumably as the context and the activity,
                    // and this serves as the marking listener.
                    individualDocumentAdapter =
                        IndividualDocumentAdapter(
                            duplicateDocuments!!,
                            duplicateDocuments!!,
                            this,
                            adapterList,
                            imageLoader,
                            options
                        )
                    // Passing a null size makes updateDocumentPageDetails recount the duplicates
                    // in groupOfDupes.
                    updateDocumentPageDetails(null, null, 0, null)
                    // The recycler view and its layout manager were set in initUi and
                    // initializeProperties, which onCreate calls before starting this scan.
                    recyclerViewForIndividualGrp!!.setAdapter(individualDocumentAdapter)
                    individualDocumentAdapter!!.notifyDataSetChanged()
                } else {
                    // With no groups, the delete and lock bar is hidden. isItemFound false later
                    // disables two menu items.
                    isItemFound = false
                    bd.recyclerViewDocument.visibility = View.GONE
                    bd.llNoDuplicate.visibility = View.VISIBLE
                    bd.deleteExceptionFrameLayout.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Filter keys are file extensions, and only the map keys are read, never the Boolean values.
     * If the map has as many entries as uniqueDocumentsExtension, or is empty, nothing is
     * filtered. Otherwise groups whose extension equals a key, ignoring case, are collected key by
     * key. Example: keys pdf and txt out of five known extensions give all pdf groups and all txt
     * groups, in the map's iteration order.
     */
    private fun applyFilterIntDuplicates() {
        if (filterListDocuments.size == uniqueDocumentsExtension.size) {
            groupOfDupes = tempGroupOfDupes
        } else if (filterListDocuments.size > 0) {
            val newTempGrpOfDuplicates: MutableList<IndividualGroupDocuments> =
                ArrayList<IndividualGroupDocuments>()
            // The destructuring takes only the map entry's key, the extension.
            for ((key) in filterListDocuments) {
                for (k in 0 until tempGroupOfDupes.size) {
                    val defaultDocuments: IndividualGroupDocuments =
                        tempGroupOfDupes[k]
                    if (defaultDocuments.getGroupExtension()
                            .equals(key, ignoreCase = true)
                    ) {
                        newTempGrpOfDuplicates.add(defaultDocuments)
                    }
                }
            }
            CommonlyUsed.logError("Size of: " + newTempGrpOfDuplicates.size)
            groupOfDupes = newTempGrpOfDuplicates
        } else {
            groupOfDupes = tempGroupOfDupes
        }
    }

    /**
     * Nothing is deleted unless at least one document is marked. On API 20 and above the delete
     * dialog opens directly. Below that, an SD card path requires a stored Storage Access
     * Framework tree URI first. Without one, the user is asked to grant it.
     */
    private fun deleteDuplicate() {
        if (file_to_be_deleted_documents.size <= 0) {
            showToastMsg(
                duplicateDocuments,
                "Please select at least one documents."
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            showDeleteDialog()
        } else {
            val path: String? = getSDCardPath(duplicateDocuments)
            if (path == null) {
                showDeleteDialog()
            } else {
                // Saved in onActivityResult once the user picks an acceptable folder.
                val uri: String? = getStorageAccessFrameWorkURIPermission(duplicateDocuments)
                if (uri != null) {
                    showDeleteDialog()
                } else {
                    grantPermissionWithAlertDialog()
                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog, so the user must choose Allow or Cancel. The else branch only
     * shows a toast, because the document tree picker needs API 21.
     */
    private fun grantPermissionWithAlertDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val builder =
                AlertDialog.Builder(duplicateDocuments!!)
            val dialogView: View =
                duplicateDocuments!!.layoutInflater.inflate(R.layout.dialog_saf_permission, null)
            builder.setView(dialogView)
            builder.setCancelable(false)
            builder.setPositiveButton("Allow Permission", grantPeremissionYes())
            builder.setNegativeButton("Cancel", grantPeremissionNo())
            val dialog: AlertDialog = builder.create()
            dialog.show()
            // The buttons are restyled after show(), because AlertDialog creates its buttons only
            // when the dialog is shown.
            val positive: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive.setTextColor(ContextCompat.getColor(duplicateDocuments!!, R.color.colorPrimaryDark))
            positive.isAllCaps = false
            val negative: Button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negative.isAllCaps = false
        } else {
            Toast.makeText(
                mcontext,
                "Your Device Version is not recognize",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens the system folder picker. The result returns to onActivityResult under
     * REQUEST_CODE_OPEN_DOCUMENT_TREE.
     */
    inner class grantPeremissionYes : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                startActivityForResult(intent, REQUEST_CODE_OPEN_DOCUMENT_TREE)
            } else {
                Log.e(
                    "TAG",
                    "onClick: "
                )
            }
        }
    }

    /**
     * Declining only closes the dialog. Marks and stored permissions stay as they were.
     */
    inner class grantPeremissionNo : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Rebuilds the marks through setCheckBox, then replaces the adapter and attaches a new
     * LinearLayoutManager. The whole list therefore redraws from the new marks, and the duplicate
     * count is refreshed.
     */
    private fun imagesSelectAllAndDeselectAll(checked: Boolean) {
        val list: MutableList<IndividualGroupDocuments> = setCheckBox(checked)
        individualDocumentAdapter =
            IndividualDocumentAdapter(
                duplicateDocuments!!,
                duplicateDocuments!!,
                this,
                list,
                imageLoader,
                options
            )
        recyclerViewForIndividualGrp =
            findViewById(R.id.recycler_view_document)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(duplicateDocuments)
        recyclerViewForIndividualGrp!!.setLayoutManager(layoutManager)
        recyclerViewForIndividualGrp!!.setAdapter(individualDocumentAdapter)
        individualDocumentAdapter!!.notifyDataSetChanged()
        updateDocumentPageDetails(null, null, 0, null)
    }

    /**
     * Handles only the document tree request, and a cancelled picker does nothing. If
     * isSelectedStorageAccessFrameWorkPathIsProper accepts the picked folder's name, its URI
     * string is stored and the delete dialog opens. Otherwise the picker reopens, which repeats
     * until a folder is accepted or the user cancels.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == REQUEST_CODE_OPEN_DOCUMENT_TREE) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK reply is assumed to carry a tree URI. Missing data throws here.
                val treeUri: Uri = resultData!!.data!!
                val pickedDirectory: DocumentFile =
                    fromTreeUri(duplicateDocuments!!, treeUri)!!
                val name = pickedDirectory.name
                if (isSelectedStorageAccessFrameWorkPathIsProper(
                        duplicateDocuments!!,
                        name
                    )) {
                    setStorageAccessFrameWorkURIPermission(
                        duplicateDocuments,
                        resultData.data.toString()
                    )
                    showDeleteDialog()
                } else {
                    Toast.makeText(
                        duplicateDocuments,
                        "Please select parent external storage dir",
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    startActivityForResult(intent, REQUEST_CODE_OPEN_DOCUMENT_TREE)
                }
            }
        }
    }

    /**
     * Exceptions thrown synchronously while starting AsyncScan are discarded, leaving the page as
     * laid out in XML.
     */
    private fun initiateDataInPage() {
        try {
            AsyncScan()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Requires at least one marked document. The first time, the stored locked list is replaced
     * with the marked items. After that, they are appended through setLockDocument.
     * LockDocumentFiles then gets a message chosen by count, a copy of the marked list and the
     * shared grouped list.
     */
    private fun lockSelected() {
        if (file_to_be_deleted_documents.size <= 0) {
            showToastMsg(duplicateDocuments, "Please select at least one documents.")
            return
        }
        if (getFirstTimeLockDocuments(duplicateDocuments)) {
            val lockedDocumentsList: ArrayList<DocumentItem> = ArrayList()
            for (i in 0 until file_to_be_deleted_documents.size) {
                lockedDocumentsList.add(file_to_be_deleted_documents[i])
            }
            setLockedDocuments(duplicateDocuments, lockedDocumentsList)
        } else {
            setLockDocument()
        }
        // ArrayList(...) makes a new list, so later clearing of file_to_be_deleted_documents does
        // not empty the list given to the task.
        LockDocumentFiles(mcontext, duplicateDocuments, LockDocumentFiles.getExceptionsText(file_to_be_deleted_documents.size), ArrayList(file_to_be_deleted_documents), listOfGroupedDuplicatesDocument, duplicateDocuments).execute()
    }

    /**
     * Back only closes this screen, whereas the toolbar back button launches MainActivity.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Clears the marked list and size total, then walks groupOfDupes. The first item of each group
     * is left unmarked, and every other item takes its group's isCheckBox. Example: a marked group
     * with items of 10, 20 and 30 bytes adds the second and third to the marked list and passes 20
     * and 30 to addSizeDocuments. Group objects are changed in place and returned in a new outer
     * list, in the same order.
     */
    private fun reassignWithDefaultSelection(): MutableList<IndividualGroupDocuments> {
        val newTempGrpOfDuplicates: MutableList<IndividualGroupDocuments> =
            ArrayList()
        file_to_be_deleted_documents.clear()
        size_Of_File_documents = 0
        if (groupOfDupes != null) {
            for (i in groupOfDupes.indices) {
                val defaultDocuments: IndividualGroupDocuments =
                    groupOfDupes[i]
                defaultDocuments.isCheckBox = defaultDocuments.isCheckBox
                val newtempGroupOfDuplicatesDocumentItem: MutableList<DocumentItem> =
                    ArrayList()
                for (k in 0 until defaultDocuments.individualGrpOfDupes.size) {
                    val documentItem: DocumentItem = defaultDocuments.individualGrpOfDupes[k]
                    if (k == 0) {
                        documentItem.documentCheckBox = false //the first document stays unmarked
                        newtempGroupOfDuplicatesDocumentItem.add(documentItem)
                    } else {
                        if (defaultDocuments.isCheckBox) {
                            file_to_be_deleted_documents.add(documentItem)
                            addSizeDocuments(documentItem.sizeOfTheFile)
                            // Each marked or unmarked item posts another label refresh to the UI
                            // thread.
                            updateMarkedDocuments()
                        } else {
                            updateMarkedDocuments()
                        }
                        documentItem.documentCheckBox = defaultDocuments.isCheckBox
                        newtempGroupOfDuplicatesDocumentItem.add(documentItem)
                    }
                }
                // The group's item list is replaced with a new list holding the same item objects.
                defaultDocuments.individualGrpOfDupes = newtempGroupOfDuplicatesDocumentItem
                newTempGrpOfDuplicates.add(defaultDocuments)
            }
        }
        updateMarkedDocuments()
        updateDocumentPageDetails(null, null, 0, null)
        return newTempGrpOfDuplicates
    }

    /**
     * Works like reassignWithDefaultSelection, but the checked argument overrides and is stored in
     * every group's isCheckBox. Example: checked=false empties the marked list, leaves the total
     * at 0 and clears every item's checkbox flag.
     */
    private fun setCheckBox(checked: Boolean): MutableList<IndividualGroupDocuments> {
        val newTempGrpOfDuplicates: MutableList<IndividualGroupDocuments> =
            ArrayList()
        file_to_be_deleted_documents.clear()
        size_Of_File_documents = 0
        if (groupOfDupes != null) {
            for (i in groupOfDupes.indices) {
                val group: IndividualGroupDocuments =
                    groupOfDupes[i]
                group.isCheckBox = checked
                val newtempGroupOfDuplicatesDocumentItem: MutableList<DocumentItem> =
                    ArrayList()
                for (k in 0 until group.getIndividualGrpOfDupes().size) {
                    val documentItem: DocumentItem = group.getIndividualGrpOfDupes()[k]
                    if (k == 0) {
                        documentItem.documentCheckBox = false //the first document stays unmarked
                        newtempGroupOfDuplicatesDocumentItem.add(documentItem)
                    } else {
                        if (checked) {
                            file_to_be_deleted_documents.add(documentItem)
                            addSizeDocuments(documentItem.sizeOfTheFile)
                            updateMarkedDocuments()
                        } else {
                            updateMarkedDocuments()
                        }
                        documentItem.documentCheckBox = checked
                        newtempGroupOfDuplicatesDocumentItem.add(documentItem)
                    }
                }
                group.setIndividualGrpOfDupes(newtempGroupOfDuplicatesDocumentItem)
                newTempGrpOfDuplicates.add(group)
            }
        }
        updateMarkedDocuments()
        updateDocumentPageDetails(null, null, 0, null)
        return newTempGrpOfDuplicates
    }

    /**
     * Appends the marked items to the stored locked list and saves it. Stored items are not
     * compared, so locking the same document again adds it a second time.
     */
    private fun setLockDocument() {
        val lockedDocumentsList: ArrayList<DocumentItem> =
            getLockedDocuments(duplicateDocuments)
        for (i in 0 until file_to_be_deleted_documents.size) {
            lockedDocumentsList.add(file_to_be_deleted_documents[i])
        }
        setLockedDocuments(duplicateDocuments, lockedDocumentsList)
    }

    /**
     * The singular message pair is used only when exactly one document is marked, and the plural
     * pair otherwise. Both calls pass the marked list, its total size, the grouped list and this
     * as listener, with every other slot null.
     */
    private fun showDeleteDialog() {
        if (file_to_be_deleted_documents.size == 1) {
            PopUp(mcontext!!, duplicateDocuments!!).deleteAlertPopUp(
                GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_DOCUMENT_SINGLE,
                GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_DOCUMENT_SINGLE,
                null,
                null,
                null,
                file_to_be_deleted_documents,
                null,
                size_Of_File_documents,
                null,
                null,
                null,
                listOfGroupedDuplicatesDocument,
                null,
                null,
                null,
                null,
                this,
                null
            )
        } else {
            PopUp(mcontext!!, duplicateDocuments!!).deleteAlertPopUp(
                GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_DOCUMENTS,
                GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_DOCUMENTS,
                null,
                null,
                null,
                file_to_be_deleted_documents,
                null,
                size_Of_File_documents,
                null,
                null,
                null,
                listOfGroupedDuplicatesDocument,
                null,
                null,
                null,
                null,
                this,
                null
            )
        }
    }

    /**
     * Must run after initUi, which sets recyclerViewForIndividualGrp. mLayoutManager is kept for
     * saving and restoring the scroll position in onPause and onResume.
     */
    private fun initializeProperties() {
        mLayoutManager = LinearLayoutManager(duplicateDocuments)
        recyclerViewForIndividualGrp!!.setLayoutManager(mLayoutManager)
    }

    /**
     * Delete taps within 1000 ms of the last accepted one are ignored. For example, after a tap
     * accepted at 5000 ms, a tap at 5800 is dropped and one at 6000 goes through. Lock has no
     * debounce. The back button starts MainActivity without finishing this activity.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.delete -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                deleteDuplicate()
            }
            R.id.lock -> lockSelected()
            R.id.backpress_documents -> {
                startActivity(
                    Intent(
                        duplicateDocuments,
                        MainActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * The order matters. The binding comes first, and duplicateDocuments is set before anything
     * uses it. The image loader is configured before an adapter exists, and the views are found
     * before the layout manager and the data load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bd = FragmentDocumentsBinding.inflate(layoutInflater)
        setContentView(bd.root)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mcontext = applicationContext
        duplicateDocuments = this
        configureImageLoader(imageLoader, this)
        initUi()
        initializeProperties()
        initiateDataInPage()
    }

    /**
     * Finds the view fields by ID. Click handling goes through the binding, which refers to the
     * same delete, lock and back views.
     */
    private fun initUi() {
        backpress_documents = findViewById(R.id.backpress_documents)
        llNoDuplicatesFoundLayout = findViewById(R.id.ll_no_duplicate)
        recyclerViewForIndividualGrp =
            findViewById(R.id.recycler_view_document)
        deleteExceptionFrameLayout =
            findViewById(R.id.delete_exception_frame_layout)
        deleteDuplicate = findViewById(R.id.delete)
        lockSelected = findViewById(R.id.lock)
        toolbar = findViewById(R.id.toolbar)
        bd.delete.setOnClickListener(this)
        bd.lock.setOnClickListener(this)
        bd.backpressDocuments.setOnClickListener(this)
        // Makes the toolbar the action bar, so the menu from onCreateOptionsMenu appears on it.
        setSupportActionBar(toolbar)
    }

    /**
     * A second after the menu is created, isItemFound is read once. If it is false, the items at
     * positions 2 and 3 of settings_3 are disabled. Since isItemFound starts false, the items are
     * disabled unless AsyncScan has already found groups by then.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.settings_3, menu)
        val h = Handler(Looper.getMainLooper())
        h.postDelayed({
            if (!isItemFound!!) {
                menu.getItem(2).setEnabled(false)
                menu.getItem(3).setEnabled(false)
            }
        }, 1000)
        return true
    }

    /**
     * Select all and deselect all re-mark every group. Rescan starts the scanning screen in a new
     * task with a slide animation, then finishes this one. Home clears the stack above
     * MainActivity and finishes this screen.
     */
    @SuppressLint("WrongConstant")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.getItemId()) {
            R.id.action_selectall -> {
                imagesSelectAllAndDeselectAll(true)
                return true
            }
            R.id.action_deselectall -> {
                imagesSelectAllAndDeselectAll(false)
                return true
            }
            R.id.action_rescan -> {
                resetOneTimePopUp()
                // Clearing the filter makes the next results page start unfiltered.
                filterListDocuments.clear()
                val intent =
                    Intent(
                        duplicateDocuments,
                        ScaninngDocumentActivity::class.java
                    )
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK
                duplicateDocuments!!.startActivity(
                    intent,
                    ActivityOptionsCompat.makeCustomAnimation(
                        duplicateDocuments!!, R.anim.slide_in_left, R.anim.slide_out_right
                    ).toBundle()
                )
                duplicateDocuments!!.finish()
                return true
            }
            R.id.action_home -> {
                val goHome = Intent(duplicateDocuments, MainActivity::class.java)
                goHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                duplicateDocuments!!.startActivity(
                    goHome,
                    ActivityOptionsCompat.makeCustomAnimation(
                        duplicateDocuments!!, R.anim.slide_in_left, R.anim.slide_out_right
                    ).toBundle()
                )
                duplicateDocuments!!.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves the first visible position and its pixel offset in the companion. Example: a first
     * child with top 40 and padding 8 stores top 32. With no child, the offset is 0.
     */
    override fun onPause() {
        super.onPause()
        index = mLayoutManager!!.findFirstVisibleItemPosition()
        val startOffset: Int
        val view: View? = recyclerViewForIndividualGrp!!.getChildAt(0)
        startOffset =
            if (view == null) 0 else view.top - recyclerViewForIndividualGrp!!.paddingTop
        top = startOffset
    }

    /**
     * index starts at -1, so nothing is restored until onPause has saved a position.
     */
    override fun onResume() {
        super.onResume()
        if (index != -1) {
            mLayoutManager!!.scrollToPositionWithOffset(index, top)
        }
    }

    /**
     * Adds the newly cleaned count to the stored total, shows it and saves it back. A total with
     * more than four digits, such as 12345, is drawn at 35sp. The try only covers posting the
     * runnable, not the code that later runs inside it.
     */
    override fun photosCleanedDocuments(numberOfFilesCleaned: Int) {
        try {
            duplicateDocuments!!.runOnUiThread {
                var filesCleaned: Int = getFilesCleaned(duplicateDocuments)
                filesCleaned += numberOfFilesCleaned
                val photosCleaned: TextView = duplicateDocuments!!.findViewById(R.id.photos_cleaned)
                if (checkNumberOfDigits(filesCleaned) > 4) {
                    photosCleaned.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35f)
                } else if (checkNumberOfDigits(filesCleaned) > 7) {
                    photosCleaned.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                }
                photosCleaned.text = filesCleaned.toString()
                setFilesCleaned(duplicateDocuments, filesCleaned)
            }
        } catch (e: Exception) {
            Log.e(
                "TAG",
                "photosCleanedDocuments: " + e.message
            )
        }
    }

    /**
     * Acts only when size_Of_File is null, and ignores the other arguments. Each group of more
     * than one item adds its size minus one, since the first document is kept. Example: groups of
     * 3, 2 and 1 items give 2 + 1 + 0 = 3.
     */
    override fun updateDocumentPageDetails(
        size_Of_File: String?,
        total_files: String?,
        resultCount: Int,
        totalDuplicate: Any?
    ) {
        if (size_Of_File == null) {
            var duplicateCount = 0
            for (i in 0 until groupOfDupes.size) {
                val group: IndividualGroupDocuments =
                    groupOfDupes[i]
                if (group.getIndividualGrpOfDupes().size > 1) {
                    //not counting the first document
                    duplicateCount = group.getIndividualGrpOfDupes().size + duplicateCount - 1
                }
            }
            updateDuplicateFoundDocuments(duplicateCount)
        }
    }

    /**
     * The label becomes the DUPLICATE_FOUND prefix followed by the count, set on the UI thread so
     * callers on any thread can use it.
     */
    override fun updateDuplicateFoundDocuments(duplicateFound: Int) {
        try {
            duplicateDocuments!!.runOnUiThread {
                bd.dupesFound.text = DUPLICATE_FOUND + duplicateFound
            }
        } catch (e: Exception) {
            Log.e(
                "TAG",
                "updateDuplicateFoundDocuments: " + e.message
            )
        }
    }

    /**
     * Posts a new label refresh each call, so many calls during a marking pass queue many
     * runnables.
     */
    override fun updateMarkedDocuments() {
        try {
            duplicateDocuments!!.runOnUiThread(updatemarddoumnets())
        } catch (e: Exception) {
            Log.e(
                "TAG",
                "updateMarkedDocuments: " + e.message
            )
        }
    }

    /**
     * Shows the marked label with the current size_Of_File_documents total, formatted by
     * getStringSizeLengthFile.
     */
    inner class updatemarddoumnets : Runnable {
        override fun run() {
            val marked: TextView? = findViewById(R.id.marked)
            bd.marked.visibility = View.VISIBLE
            bd.marked.text = "(Size : " + getStringSizeLengthFile(size_Of_File_documents) + ")"
        }
    }


    /**
     * Shared by every instance of this activity. groupOfDupes is the list being shown,
     * tempGroupOfDupes is its sorted and unfiltered base, and index and top store the scroll
     * position.
     */
    companion object {
        @JvmField var groupOfDupes: List<IndividualGroupDocuments> = ArrayList()

        /**
         * Assigned in initUi and imagesSelectAllAndDeselectAll. Read when attaching adapters and
         * when saving the scroll offset.
         */
        @JvmField
        var recyclerViewForIndividualGrp: RecyclerView? = null

        var index = -1
        var top = -1
        @JvmField var tempGroupOfDupes: List<IndividualGroupDocuments> = ArrayList()

        /**
         * Keys are extensions matched against group extensions in applyFilterIntDuplicates. The
         * map is cleared on rescan.
         */
        @JvmField
        var filterListDocuments: HashMap<String, Boolean> = HashMap()

        /**
         * Returns the plural lock message for more than one item and the singular one otherwise.
         * For example, 0 and 1 give the singular message and 2 gives the plural.
         */
        fun getExceptionsText(filterListSize: Int): String? {
            if (filterListSize > 1) {
                return LOCK_ALERT_MESSAGE_DOCUMENTS
            } else if (filterListSize <= 1) {
                return LOCK_ALERT_MESSAGE_DOCUMENT
            }
            return null
        }
    }
}
