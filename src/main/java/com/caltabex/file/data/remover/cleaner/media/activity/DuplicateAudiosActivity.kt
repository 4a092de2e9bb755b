/*
 * Shows the groups of duplicate audio files found by a prior scan, lets the user mark copies for
 * deletion, and passes the marked files to a delete popup. On creation, AsyncScan prepares the
 * data. Right after a fresh scan it sorts the shared grouped list by the stored sort preference
 * into groupOfDupes and tempGroupOfDupes and marks every copy. On later entries it re-filters
 * tempGroupOfDupes by extension instead. setCheckBox and reassignWithDefaultSelection rebuild the
 * shared GlobalVarsAndFunctions.file_to_be_deleted_audios list and the size_Of_File_audios total,
 * which showDeleteDialog hands to PopUp. The groups, the filter map, the RecyclerView and the
 * scroll position live in the companion object, so they outlive any one instance of this activity.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltabex.file.data.remover.cleaner.media.AsyncTaskNeo
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualAudiosAdapter
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.databinding.FragmentAudiosBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.AudioItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupAudios
import com.google.firebase.analytics.FirebaseAnalytics
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Implements AudiosMarkedListener and passes itself as that listener to IndividualAudiosAdapter
 * and PopUp, so they can call back into the marked-size, found-count and cleaned-count updates
 * below; as View.OnClickListener it handles the delete and back buttons.
 */
class DuplicateAudiosActivity : AppCompatActivity(), AudiosMarkedListener, View.OnClickListener {

    /**
     * View binding inflated in onCreate; being lateinit, any access before onCreate throws.
     */
    private lateinit var bd: FragmentAudiosBinding
    /**
     * These view references are looked up in initUI, while the visibility changes in AsyncScan go
     * through bd instead.
     */
    private var llNoDuplicateFoundLayout: LinearLayout? = null
    private var deleteExceptionFrameLayout: FrameLayout? = null
    private var deleteDuplicate: ImageView? = null
    var backpress_audio: ImageButton? = null
    var toolbar: Toolbar? = null
    private var lockSelected: ImageView? = null
    var individualAudiosAdapter: IndividualAudiosAdapter? = null
    /**
     * Assigned inside AsyncScan's second lambda and read in its fourth lambda; reading it before
     * the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapterList: List<IndividualGroupAudios>
    /**
     * Created in initializeProperties; onPause and onResume use it to save and restore the scroll
     * position.
     */
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * elapsedRealtime of the last accepted delete tap, used by onClick for a 1000 ms debounce.
     */
    private var mLastClickTime: Long = 0
    /**
     * Application context set in onCreate; it is passed to PopUp and used for the version toast.
     */
    var mcontext: Context? = null
    /**
     * Self-reference set in onCreate; it stays null before that, so the !! uses elsewhere depend
     * on onCreate having run.
     */
    var duplicateAudiosActivity: DuplicateAudiosActivity? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The loader and display options are fetched once per instance and handed to every adapter
     * this activity builds.
     */
    private val imageLoader: ImageLoader = GlobalVarsAndFunctions.getImageLoadingInstance()
    private val options: DisplayImageOptions = GlobalVarsAndFunctions.getOptions()
    /**
     * Set by AsyncScan's last lambda from whether adapterList is empty; the delayed check in
     * onCreateOptionsMenu reads it.
     */
    private var isItemFound: Boolean? = false

    /**
     * Chooses groupOfDupes from tempGroupOfDupes using the extension keys in filterListAudios.
     * When the map has as many keys as uniqueAudiosExtension, or is empty, the full list is used.
     * Otherwise only groups whose groupExtension equals a key, ignoring case, are kept. For
     * example, with keys mp3 and wav out of five known extensions, only the mp3 and wav groups
     * remain. They are collected key by key in the HashMap's iteration order, so the earlier sort
     * order holds only within one extension.
     */
    private fun applyFilterIntDuplicates() {
        if (filterListAudios.size == GlobalVarsAndFunctions.uniqueAudiosExtension.size) {
            groupOfDupes = tempGroupOfDupes
        } else if (filterListAudios.size > 0) {
            val aboveFiltered: MutableList<IndividualGroupAudios> =
                ArrayList()
            // Only the keys are read; the Boolean values in the map play no part in this
            // selection.
            for ((key, _) in filterListAudios) {
                for (audios in tempGroupOfDupes!!) {
                    if (audios.groupExtension.equals(key, ignoreCase = true)) {
                        aboveFiltered.add(audios)
                    }
                }
            }
            groupOfDupes = aboveFiltered
        } else {
            groupOfDupes = tempGroupOfDupes
        }
    }

    /**
     * With nothing marked, only a toast is shown. Below KITKAT_WATCH, if an SD card path exists
     * and no tree URI is stored yet, the permission dialog comes first. Every other case goes
     * straight to the delete dialog.
     */
    private fun deleteDuplicate() {
        if (GlobalVarsAndFunctions.file_to_be_deleted_audios.size <= 0) {
            CommonlyUsed.showToastMsg(duplicateAudiosActivity, "Please select at least one audio.")
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            if (CommonlyUsed.getSDCardPath(duplicateAudiosActivity) == null) {
                showDeleteDialog()
            } else if (DuplicateFileRemoverSharedPreferences.getStorageAccessFrameWorkURIPermission(duplicateAudiosActivity) != null) {
                showDeleteDialog()
            } else {
                grantPermissionWithAlertDialog()
            }
        } else {
            showDeleteDialog()
        }
    }

    /**
     * Builds a non-cancellable dialog from the dialog_saf_permission layout. Its positive button
     * (permiSDYES) opens the document tree picker, and its negative button (permiSDNo) only
     * dismisses.
     */
    private fun grantPermissionWithAlertDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val builder = AlertDialog.Builder(duplicateAudiosActivity!!)
            val customView: View = duplicateAudiosActivity!!.layoutInflater.inflate(R.layout.dialog_saf_permission, null)
            builder.setView(customView)
            builder.setCancelable(false)
            builder.setPositiveButton("Allow Permission", permiSDYES())
            builder.setNegativeButton("Cancel", permiSDNo())
            val saf_dialog = builder.create()
            saf_dialog.show()
            // AlertDialog.getButton returns the button only after show(), which is why the styling
            // comes after that call.
            val buttonAllow = saf_dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            buttonAllow.setTextColor(
                ContextCompat.getColor(
                    duplicateAudiosActivity!!.baseContext,
                    R.color.colorPrimaryDark
                )
            )
            buttonAllow.isAllCaps = false
            val buttonCancel = saf_dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            buttonCancel.isAllCaps = false
        } else {
            // Below LOLLIPOP no tree picker is offered, so only this toast appears.
            Toast.makeText(
                mcontext,
                "Your Device Version is not recognize",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Marks (true) or unmarks (false) every file after the first in each group through
     * setCheckBox. It then attaches a fresh adapter and a new LinearLayoutManager to the
     * RecyclerView and recounts the duplicates for the header.
     */
    private fun imagesSelectAllAndDeselectAll(flagToSetCalledMethods: Boolean) {

        val duplicateImageActivity = DuplicateImageActivity()
        val duplicateVideosActivity = DuplicateVideosActivity()

        val checkedList = setCheckBox(flagToSetCalledMethods)
        individualAudiosAdapter = IndividualAudiosAdapter(
            duplicateAudiosActivity!!, duplicateAudiosActivity!!, this,
            duplicateImageActivity, duplicateVideosActivity,
            checkedList, imageLoader, options
        )
        recyclerViewForIndividualGrp =
            findViewById(R.id.recycler_view_audios)
        recyclerViewForIndividualGrp!!.setLayoutManager(LinearLayoutManager(duplicateAudiosActivity))
        recyclerViewForIndividualGrp!!.setAdapter(individualAudiosAdapter)
        individualAudiosAdapter!!.notifyDataSetChanged()
        // A null first argument makes updateAudioPageDetails recount the duplicate files from
        // groupOfDupes.
        updateAudioPageDetails(null, null, 0, null)
    }

    /**
     * Must run after initUI, which looks up recyclerViewForIndividualGrp; called earlier, the !!
     * would throw.
     */
    private fun initializeProperties() {
        mLayoutManager = LinearLayoutManager(duplicateAudiosActivity)
        recyclerViewForIndividualGrp!!.setLayoutManager(mLayoutManager)
    }

    /**
     * Runs AsyncTaskNeo.executeAsyncTask with four lambdas. The second prepares groupOfDupes and
     * adapterList. The fourth switches the page between the list and the "no duplicate" layout
     * based on adapterList.
     */
    private fun AsyncScan() {
        AsyncTaskNeo.executeAsyncTask(
            {},
            {
                // The flag is read and then cleared, so only the first entry after a scan sorts
                // the grouped list and marks every copy; later entries keep the user's marks or
                // the filter.
                if (DuplicateFileRemoverSharedPreferences.isInitiateRescanAndEnterAudioPageFirstTimeAfterScan(duplicateAudiosActivity)) {
                    DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterAudioPageFirstTimeAfterScan(
                        duplicateAudiosActivity,
                        false
                    )
                    // DATE_UP selects descending date order and DATE_DOWN ascending; the NAME
                    // constants map the same way. If the stored sort value matches none of the
                    // four, neither list is assigned here, and both keep the groups they held
                    // (none before the first scan of this process).
                    if (DuplicateFileRemoverSharedPreferences.getSortBy(duplicateAudiosActivity).equals(GlobalVarsAndFunctions.DATE_UP, ignoreCase = true)) {
                        // Both lists are assigned from separate sort calls; tempGroupOfDupes keeps
                        // the sorted, unfiltered groups that applyFilterIntDuplicates later
                        // filters from.
                        groupOfDupes =
                            PopUp.sortByAudiosDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)
                        tempGroupOfDupes =
                            PopUp.sortByAudiosDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)
                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(duplicateAudiosActivity).equals(
                            GlobalVarsAndFunctions.DATE_DOWN,
                            ignoreCase = true
                        )
                    ) {
                        groupOfDupes =
                            PopUp.sortByAudiosDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)
                        tempGroupOfDupes =
                            PopUp.sortByAudiosDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)
                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(duplicateAudiosActivity).equals(
                            GlobalVarsAndFunctions.NAME_UP,
                            ignoreCase = true
                        )
                    ) {
                        groupOfDupes =
                            PopUp.sortByAudiosNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)

                        tempGroupOfDupes =
                            PopUp.sortByAudiosNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)

                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(duplicateAudiosActivity).equals(
                            GlobalVarsAndFunctions.NAME_DOWN,
                            ignoreCase = true
                        )
                    ) {
                        groupOfDupes =
                            PopUp.sortByAudiosNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)
                        tempGroupOfDupes =
                            PopUp.sortByAudiosNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios)
                    }

                    // After a fresh scan every copy starts out marked.
                    adapterList = setCheckBox(true)
                } else {
                    // On later entries groupOfDupes is re-derived from tempGroupOfDupes under the
                    // current extension filter.
                    applyFilterIntDuplicates()

                    // Right after a filter change every remaining copy is marked again; otherwise
                    // each group keeps its own isCheckBox mark through
                    // reassignWithDefaultSelection.
                    if (DuplicateFileRemoverSharedPreferences.isInitiateAudioPageAfterApplyFilter(duplicateAudiosActivity)) {
                        DuplicateFileRemoverSharedPreferences.setInitiateAudioPageAfterApplyFilter(duplicateAudiosActivity, false)
                        adapterList = setCheckBox(true)
                    } else {
                        adapterList = reassignWithDefaultSelection()
                        updateMarkedAudios()
                    }
                }
                true
            },
            {},
            {
                // Replaces the group count written by setCheckBox or reassignWithDefaultSelection
                // with a file count. For example, with groups of 3 and 2 files, the header first
                // receives 2 and then 3 (that is, 2 + 1).
                updateAudioPageDetails(null, null, 0, null)
                // isItemFound records the outcome for the options menu; an empty list hides both
                // the RecyclerView and the delete bar.
                if (adapterList.isNotEmpty()) {
                    isItemFound = true
                    bd.recyclerViewAudios.visibility = View.VISIBLE
                    bd.llNoDuplicate.visibility = View.GONE
                    bd.deleteExceptionFrameLayout.visibility = View.VISIBLE
                    val duplicateImageActivity = DuplicateImageActivity()
                    val duplicateVideosActivity = DuplicateVideosActivity()
                    // A new adapter is built on every run, so it always reflects the adapterList
                    // just prepared.
                    individualAudiosAdapter = IndividualAudiosAdapter(
                        duplicateAudiosActivity!!, duplicateAudiosActivity!!, this,
                        duplicateImageActivity, duplicateVideosActivity,
                        adapterList, imageLoader, options
                    )
                    bd.recyclerViewAudios.adapter = individualAudiosAdapter
                    individualAudiosAdapter!!.notifyDataSetChanged()
                } else {
                    isItemFound = false
                    bd.recyclerViewAudios.visibility = View.GONE
                    bd.deleteExceptionFrameLayout.visibility = View.GONE
                    bd.llNoDuplicate.visibility = View.VISIBLE
                }
            }
        )
    }

    /**
     * Exceptions thrown while AsyncScan starts the task are logged rather than escaping onCreate.
     */
    private fun initiateDataInPage() {
        try {
            AsyncScan()
        } catch (ex: Exception) {
            Log.e("TAG", "initiateDataInPage: ${ex.message}")
        }

    }

    /**
     * Adds the number of files just cleaned to the stored running total, shows that total, and
     * saves it. For example, a stored 120 plus 5 cleaned displays and stores 125. The text size
     * drops to 35sp when checkNumberOfDigits reports more than 4.
     */
    private fun photosCleanedAudiosLambda(numberOfFilesCleaned: Int) {
        var numberOfAudiosCleaned = DuplicateFileRemoverSharedPreferences.getFilesCleaned(duplicateAudiosActivity)
        numberOfAudiosCleaned = numberOfAudiosCleaned + numberOfFilesCleaned
        CommonlyUsed.logError(
            "Number of digits in Photo cleaned: " +
                    GlobalVarsAndFunctions.checkNumberOfDigits(
                        numberOfAudiosCleaned
                    )
        )
        val photosCleaned = findViewById<TextView>(R.id.photos_cleaned)
        if (GlobalVarsAndFunctions.checkNumberOfDigits(numberOfAudiosCleaned) > 4) photosCleaned.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            35f
        ) else if (GlobalVarsAndFunctions.checkNumberOfDigits(
                numberOfAudiosCleaned
            ) > 7
        ) photosCleaned.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        photosCleaned.text = "$numberOfAudiosCleaned"
        // Saving the total lets it keep accumulating across visits and launches.
        DuplicateFileRemoverSharedPreferences.setFilesCleaned(duplicateAudiosActivity, numberOfAudiosCleaned)
    }

    /**
     * Works like setCheckBox, except that each group's own isCheckBox decides whether its copies
     * are marked. The shared delete list and size total are rebuilt from scratch. For example,
     * with group A marked and holding 3 files and group B unmarked holding 2, the list ends up
     * with A's two copies and the size with their sum.
     */
    private fun reassignWithDefaultSelection(): List<IndividualGroupAudios> {
        val adapterListTmp: MutableList<IndividualGroupAudios> = ArrayList()
        // Clearing first keeps repeated calls from adding the same file twice.
        GlobalVarsAndFunctions.file_to_be_deleted_audios.clear()
        GlobalVarsAndFunctions.size_Of_File_audios = 0L
        for (audios in groupOfDupes) {
            val isMarked: Boolean = audios.isCheckBox
            audios.isCheckBox = isMarked
            val grpTmpAudios: MutableList<AudioItem?> =
                ArrayList()
            for (i in 0 until audios.individualGrpOfDupes.size) {
                val audioItem: AudioItem = audios.individualGrpOfDupes[i]
                // The first file of a group is always kept; the others follow the group's mark
                if (i == 0) {
                    audioItem.audioCheckBox = false
                    grpTmpAudios.add(audioItem)
                } else {
                    if (isMarked) {
                        GlobalVarsAndFunctions.file_to_be_deleted_audios.add(audioItem)
                        GlobalVarsAndFunctions.addSizeAudios(audioItem.sizeOfTheFile)
                        // Each call posts a refresh of the size label; the call after the loop
                        // posts the final total.
                        updateMarkedAudios()
                    } else {
                        updateMarkedAudios()
                    }
                    audioItem.audioCheckBox = isMarked
                    grpTmpAudios.add(audioItem)
                }
            }
            // The group's list is replaced by a rebuilt list that holds the same items in the same
            // order.
            audios.individualGrpOfDupes = grpTmpAudios
            adapterListTmp.add(audios)
        }
        updateMarkedAudios()
        // This passes the number of groups, not files; AsyncScan and imagesSelectAllAndDeselectAll
        // later overwrite it with a file count.
        updateDuplicateFoundAudios(adapterListTmp.size)
        return adapterListTmp
    }

    /**
     * Sets every group's mark and every non-first file's mark to the given flag. When the flag is
     * true, the shared delete list receives every copy, and its size is added through
     * addSizeAudios. For example, one group with files sized 10, 20 and 30 marks the 20 and 30
     * files, giving a list of 2 items and two addSizeAudios calls.
     */
    private fun setCheckBox(flagToSetCalledMethods: Boolean): List<IndividualGroupAudios> {
        val adapterListTmp: MutableList<IndividualGroupAudios> = ArrayList()
        // Reset first, so the list and size describe only this pass.
        GlobalVarsAndFunctions.file_to_be_deleted_audios.clear()
        GlobalVarsAndFunctions.size_Of_File_audios = 0L
        for (group in groupOfDupes) {
            group.isCheckBox = flagToSetCalledMethods
            val grpTmpAudios: MutableList<AudioItem?> =
                ArrayList()
            for (i in 0 until group.individualGrpOfDupes.size) {
                val audioItem: AudioItem = group.individualGrpOfDupes[i]
                // The first file of a group is always kept; the others get the requested mark
                if (i == 0) {
                    audioItem.audioCheckBox = false
                    grpTmpAudios.add(audioItem)
                } else {
                    if (flagToSetCalledMethods) {
                        GlobalVarsAndFunctions.file_to_be_deleted_audios.add(audioItem)
                        GlobalVarsAndFunctions.addSizeAudios(audioItem.sizeOfTheFile)
                        updateMarkedAudios()
                    } else {
                        updateMarkedAudios()
                    }
                    audioItem.audioCheckBox = flagToSetCalledMethods
                    grpTmpAudios.add(audioItem)
                }
            }
            group.individualGrpOfDupes = grpTmpAudios
            adapterListTmp.add(group)
        }
        updateMarkedAudios()
        updateDuplicateFoundAudios(adapterListTmp.size)
        return adapterListTmp
    }

    /**
     * Picks the singular strings when exactly one file is marked and the plural strings otherwise.
     * Both branches pass the same marked list, total size, shared grouped list and this activity
     * as listener to PopUp.deleteAlertPopUp, with the remaining arguments passed as null.
     */
    private fun showDeleteDialog() {
        if (GlobalVarsAndFunctions.file_to_be_deleted_audios.size == 1) {
            val popUp = PopUp(mcontext!!, duplicateAudiosActivity!!)
            val title = GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_AUDIO_SINGLE
            val message: String = GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_AUDIO_SINGLE
            popUp.deleteAlertPopUp(
                title,
                message,
                null,
                null,
                GlobalVarsAndFunctions.file_to_be_deleted_audios,
                null,
                null,
                GlobalVarsAndFunctions.size_Of_File_audios,
                null,
                null,
                GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios,
                null,
                null,
                null,
                null,
                this,
                null,
                null
            )
        } else {
            val popUp = PopUp(mcontext!!, duplicateAudiosActivity!!)
            val title = GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_AUDIOS
            val message: String = GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_AUDIOS
            popUp.deleteAlertPopUp(
                title,
                message,
                null,
                null,
                GlobalVarsAndFunctions.file_to_be_deleted_audios,
                null,
                null,
                GlobalVarsAndFunctions.size_Of_File_audios,
                null,
                null,
                GlobalVarsAndFunctions.listOfGroupedDuplicatesAudios,
                null,
                null,
                null,
                null,
                this,
                null,
                null
            )
        }
    }

    /**
     * Looks up the views and sets the toolbar as the action bar, which makes onCreateOptionsMenu
     * take effect. It also registers this activity as click listener on the delete and back
     * buttons through the binding.
     */
    fun initUI() {
        backpress_audio = findViewById(R.id.backpress_audio)
        llNoDuplicateFoundLayout =
            findViewById(R.id.ll_no_duplicate)
        // The RecyclerView is stored in a companion field, so each new instance replaces the one
        // held before.
        recyclerViewForIndividualGrp =
            findViewById(R.id.recycler_view_audios)
        deleteExceptionFrameLayout =
            findViewById(R.id.delete_exception_frame_layout)
        deleteDuplicate = findViewById(R.id.delete)
        toolbar = findViewById(R.id.toolbar)
        lockSelected = findViewById(R.id.lock)
        setSupportActionBar(toolbar)
        bd.delete.setOnClickListener(this)
        bd.backpressAudio.setOnClickListener(this)
    }

    /**
     * Handles the document tree picker result. When the picked directory's name passes
     * isSelectedStorageAccessFrameWorkPathIsProper, the URI is stored and the delete dialog opens.
     * Otherwise the picker is opened again after a toast, repeating until a proper directory is
     * chosen or the picker is cancelled. A cancel returns a result other than RESULT_OK and does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE && resultCode == RESULT_OK) {
            val selectedUri: Uri = resultData!!.data!!
            val pickedDir: DocumentFile = DocumentFile.fromTreeUri(
                duplicateAudiosActivity!!, selectedUri
            )!!
            val sdCardExternal_dir_name = pickedDir.name
            if (CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper(
                    duplicateAudiosActivity!!, sdCardExternal_dir_name
                )
            ) {
                DuplicateFileRemoverSharedPreferences.setStorageAccessFrameWorkURIPermission(duplicateAudiosActivity, resultData.data.toString())
                showDeleteDialog()
            } else {
                Toast.makeText(
                    duplicateAudiosActivity,
                    "Please select parent external storage dir",
                    Toast.LENGTH_SHORT
                ).show()
                startActivityForResult(
                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                    GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE
                )
            }
        }
    }

    /**
     * Only finishes; unlike the toolbar back button, it does not start MainActivity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete -> {
                // Taps within 1000 ms of the last accepted tap are ignored. For example, with an
                // accepted tap at 5000, a tap at 5600 is dropped and a tap at 6100 goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
                mLastClickTime = SystemClock.elapsedRealtime()
                deleteDuplicate()
            }

            R.id.backpress_audio -> {
                // Starts MainActivity without finishing this activity, so this activity stays on
                // the back stack.
                startActivity(
                    Intent(
                        duplicateAudiosActivity,
                        MainActivity::class.java
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * The order matters here: the binding is set before initUI uses it, the self-reference before
     * anything dereferences it, initUI before initializeProperties needs the RecyclerView, and
     * data loading comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bd = FragmentAudiosBinding.inflate(layoutInflater)
        setContentView(bd.root)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        duplicateAudiosActivity = this
        mcontext = applicationContext
        GlobalVarsAndFunctions.configureImageLoader(imageLoader, duplicateAudiosActivity)
        initUI()
        initializeProperties()
        initiateDataInPage()
    }

    /**
     * One second after the menu is inflated, items at index 2 and 3 are disabled when no
     * duplicates were found; the delay gives AsyncScan time to set isItemFound.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.settings_3, menu)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isItemFound!!) {
                menu.getItem(2).isEnabled = false
                menu.getItem(3).isEnabled = false
            }
        }, 1000)
        return true
    }

    /**
     * Rescan starts the scanning activity with a slide animation and finishes this one. Select all
     * and deselect all rebuild the marks. Home returns to MainActivity.
     */
    @SuppressLint("WrongConstant")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_rescan -> {
                val scanAgain = Intent(duplicateAudiosActivity, ScaninngAudioActivity::class.java)
                scanAgain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                duplicateAudiosActivity!!.startActivity(
                    scanAgain, ActivityOptionsCompat.makeCustomAnimation(
                        duplicateAudiosActivity!!,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    ).toBundle()
                )
                duplicateAudiosActivity!!.finish()
                return true
            }

            R.id.action_selectall -> {
                imagesSelectAllAndDeselectAll(true)
                return true
            }

            R.id.action_deselectall -> {
                imagesSelectAllAndDeselectAll(false)
                return true
            }

            R.id.action_home -> {
                val goHome = Intent(duplicateAudiosActivity, MainActivity::class.java)
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are removed instead of another copy being stacked.
                goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                duplicateAudiosActivity!!.startActivity(
                    goHome, ActivityOptionsCompat.makeCustomAnimation(
                        duplicateAudiosActivity!!,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    ).toBundle()
                )
                duplicateAudiosActivity!!.finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saves the first visible position and that child's offset from the top padding. For example,
     * position 4 with a child top of 120 and padding of 16 stores index 4 and top 104. They are
     * companion fields, so they survive recreation within the same process.
     */
    override fun onPause() {
        super.onPause()
        // Remember the scroll position to restore it in onResume
        index = mLayoutManager!!.findFirstVisibleItemPosition()
        val startView: View? = recyclerViewForIndividualGrp!!.getChildAt(0)
        top = if (startView == null) 0 else startView.top - recyclerViewForIndividualGrp!!.paddingTop
    }

    override fun onResume() {
        super.onResume()
        // -1 means no position has been saved yet by onPause.
        if (index != -1) {
            mLayoutManager!!.scrollToPositionWithOffset(index, top)
        }
    }

    /**
     * Listener callback for cleaned files. The work runs on the UI thread, and any exception,
     * including a null self-reference, is swallowed.
     */
    override fun photosCleanedAudios(numberOfFilesCleaned: Int) {
        try {
            duplicateAudiosActivity!!.runOnUiThread { photosCleanedAudiosLambda(numberOfFilesCleaned) }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only the nullness of textMarkedSize is checked; the other arguments are ignored. With null,
     * it counts every file after the first in each group. For example, groups of 3, 1 and 2 files
     * give 2 + 0 + 1 = 3.
     */
    override fun updateAudioPageDetails(
        textMarkedSize: String?,
        txtSizeCM: String?,
        markedSize: Int,
        mArrayListMainImages: Any?
    ) {
        if (textMarkedSize == null) {
            if (groupOfDupes != null) {
                var duplicateCount = 0
                for (audios in groupOfDupes) {
                    if (audios.individualGrpOfDupes.size > 1) duplicateCount += audios.individualGrpOfDupes.size - 1
                }
                updateDuplicateFoundAudios(duplicateCount)
            }
        }
    }

    /**
     * Writes DUPLICATE_FOUND followed by the count into the header on the UI thread; exceptions
     * are swallowed.
     */
    override fun updateDuplicateFoundAudios(numberOfDuplicates: Int) {
        try {
            duplicateAudiosActivity!!.runOnUiThread { bd.dupesFound.text = GlobalVarsAndFunctions.DUPLICATE_FOUND + numberOfDuplicates }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Posts a refresh of the marked-size label to the UI thread.
     */
    override fun updateMarkedAudios() {
        try {
            duplicateAudiosActivity!!.runOnUiThread(runnble())
        } catch (ignored: Exception) {
        }
    }

    /**
     * Dismisses the permission dialog without starting the picker or any deletion.
     */
    inner class permiSDNo : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Opens the document tree picker; the chosen directory comes back through onActivityResult
     * under REQUEST_CODE_OPEN_DOCUMENT_TREE.
     */
    inner class permiSDYES : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivityForResult(
                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                    GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE
                )
            }
        }
    }

    /**
     * Makes the marked label visible and shows the current size_Of_File_audios total, formatted by
     * getStringSizeLengthFile, inside "(Size : ...)".
     */
    inner class runnble : Runnable {
        override fun run() {
            val sizeDetails = findViewById<TextView>(R.id.marked)
            bd.marked.visibility = View.VISIBLE
            bd.marked.text =
                "(Size : " + GlobalVarsAndFunctions.getStringSizeLengthFile(GlobalVarsAndFunctions.size_Of_File_audios) + ")"
        }
    }

    companion object {
        @JvmField var groupOfDupes: List<IndividualGroupAudios> = ArrayList()
        @JvmField
        var filterListAudios = HashMap<String, Boolean>()
        @JvmField
        var recyclerViewForIndividualGrp: RecyclerView? = null
        /**
         * index and top stay -1 until the first onPause stores a scroll position.
         */
        var index = -1
        var top = -1
        /**
         * Holds the sorted, unfiltered groups that each filter pass starts from.
         */
        @JvmField var tempGroupOfDupes: List<IndividualGroupAudios> = ArrayList()
    }
}
