/*
 * Shows groups of duplicate "other" files in a list and lets the user select, lock or delete them,
 * with duplicate counts and the selected size shown on screen. onCreate inflates the binding,
 * wires the click listeners, sets up the layout manager and starts AsyncScan, which builds the
 * group list from GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers or from the companion's
 * tempGroupOfDupes, applying the saved sort order or the extension filter. Selection lives in the
 * shared globals file_to_be_deleted_others and size_Of_File_others; setCheckBox and
 * reassignWithDefaultSelection clear and refill them, and the delete and lock paths read them. The
 * companion keeps the current and unfiltered group lists, the filter map, the RecyclerView
 * reference and the saved scroll position, so these outlive one instance.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualOtherAdapter
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.databinding.FragmentsOthersBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.OtherMarkedListener
import com.caltabex.file.data.remover.cleaner.media.lockfile.LockOtherFiles
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupOthers
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

class DuplicateOthersActivity : AppCompatActivity(), OtherMarkedListener, View.OnClickListener {
    private var lockSelected: ImageView? = null
    private var deleteDuplicate: ImageView? = null

    /**
     * Set to this instance in onCreate; the adapter, dialogs and lock task receive it, and many
     * methods dereference it with !!, so none of them may run before onCreate.
     */
    var activity: DuplicateOthersActivity? = null
    /**
     * Assigned inside the work lambda of AsyncScan and read by that task's completion lambda to
     * choose between the list and the empty view.
     */
    lateinit var adapterList: List<IndividualGroupOthers>
    private lateinit var binding: FragmentsOthersBinding

    var backpress_other: ImageButton? = null
    var individualOtherAdapter: IndividualOtherAdapter? = null
    var mLayoutManager: LinearLayoutManager? = null
    var toolbar: Toolbar? = null
    /**
     * Holds the application context from onCreate; it serves preferences, toasts and adapters,
     * while dialogs are built on activity instead.
     */
    var mcontext: Context? = null

    /**
     * The same loader and display options are handed to every IndividualOtherAdapter this class
     * builds.
     */
    private val imageLoader: ImageLoader = GlobalVarsAndFunctions.getImageLoadingInstance()
    private val options: DisplayImageOptions = GlobalVarsAndFunctions.getOptions()
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set by AsyncScan's completion lambda and read once by onCreateOptionsMenu, one second after
     * the menu is inflated.
     */
    private var isItemFound = false

    private var llNoDuplicatesFoundLayout: LinearLayout? = null
    private var deleteExceptionFrameLayout: FrameLayout? = null

    /**
     * Time in elapsedRealtime milliseconds of the last delete tap that was accepted; 0 lets the
     * first tap pass as long as the device has been up for over a second.
     */
    private var mLastClickTime: Long = 0

    /**
     * The second lambda given to AsyncTaskNeo.executeAsyncTask builds adapterList and returns
     * true; the trailing lambda then shows either the list or the no-duplicates layout.
     */
    private fun AsyncScan() {
        AsyncTaskNeo.executeAsyncTask(
            {},
            {
                // A true flag marks the first visit after a scan; it is cleared right away so
                // later visits take the filter branch below. The !! throws if the preference
                // yields null.
                if (DuplicateFileRemoverSharedPreferences.isInitiateRescanAndEnterOtherPageFirstTimeAfterScan(
                        mcontext
                    )!!
                ) {
                    DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterOtherPageFirstTimeAfterScan(
                        mcontext, false
                    )
                    // The saved sort key picks one of four PopUp sort calls; groupOfDupes and
                    // tempGroupOfDupes are each assigned from their own call, so filtering later
                    // starts from the sorted, unfiltered list. A key matching none of the four
                    // constants leaves both lists as they were.
                    if (DuplicateFileRemoverSharedPreferences.getSortBy(mcontext)
                            .equals(GlobalVarsAndFunctions.DATE_UP, ignoreCase = true)
                    ) {
                        groupOfDupes = PopUp.sortByOthersDateDescending(
                            GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers
                        )
                        tempGroupOfDupes = PopUp.sortByOthersDateDescending(
                            GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers
                        )
                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(mcontext)
                            .equals(GlobalVarsAndFunctions.DATE_DOWN, ignoreCase = true)
                    ) {
                        groupOfDupes = PopUp.sortByOthersDateAscending(
                            GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers
                        )
                        tempGroupOfDupes = PopUp.sortByOthersDateAscending(
                            GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers
                        )
                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(mcontext)
                            .equals(GlobalVarsAndFunctions.NAME_UP, ignoreCase = true)
                    ) {
                        groupOfDupes = PopUp.sortByOthersNameDescending(
                            GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers
                        )
                        tempGroupOfDupes = PopUp.sortByOthersNameDescending(
                            GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers
                        )
                    } else if (DuplicateFileRemoverSharedPreferences.getSortBy(mcontext)
                            .equals(GlobalVarsAndFunctions.NAME_DOWN, ignoreCase = true)
                    ) {
                        groupOfDupes = PopUp.sortByOthersNameAscending(
                            GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers
                        )
                        tempGroupOfDupes = PopUp.sortByOthersNameAscending(
                            GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers
                        )
                    }
                    // After a fresh scan every file except the first of each group is selected for
                    // deletion.
                    adapterList = setCheckBox(true)
                } else {
                    // On a later visit the filter is applied first; directly after a filter change
                    // every non-first file is selected again, otherwise each group keeps its own
                    // stored checkbox flag.
                    applyFilterIntDuplicates()
                    if (DuplicateFileRemoverSharedPreferences.isInitiateOtherPageAfterApplyFilter(
                            mcontext
                        )!!
                    ) {
                        DuplicateFileRemoverSharedPreferences.setInitiateOtherPageAfterApplyFilter(
                            mcontext, false
                        )
                        adapterList = setCheckBox(true)
                    } else {
                        adapterList = reassignWithDefaultSelection()
                        updateMarkedOthers()
                    }
                }
                return@executeAsyncTask true
            },
            {}) {
            // A non-empty list shows the RecyclerView and the delete/lock frame, builds a new
            // adapter, recounts the duplicates and attaches the adapter; an empty list shows only
            // the no-duplicate layout.
            if (adapterList.size != 0) {
                isItemFound = true
                binding.recyclerViewOthers.setVisibility(View.VISIBLE)
                binding.llNoDuplicate.setVisibility(View.GONE)
                binding.deleteExceptionFrameLayout.setVisibility(View.VISIBLE)
                individualOtherAdapter = IndividualOtherAdapter(
                    mcontext!!, activity!!, this, adapterList, imageLoader, options
                )
                // A null first argument makes updateOtherPageDetails recount duplicates from
                // groupOfDupes.
                updateOtherPageDetails(null, null, 0, null)
                recyclerViewForIndividualGrp!!.setAdapter(individualOtherAdapter)
                individualOtherAdapter!!.notifyDataSetChanged()
            } else {
                isItemFound = false
                binding.recyclerViewOthers.setVisibility(View.GONE)
                binding.llNoDuplicate.setVisibility(View.VISIBLE)
                binding.deleteExceptionFrameLayout.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Keys of filterListOthers are extensions; their Boolean values are not read here. When the
     * key count equals the number of unique extensions, or the map is empty, the whole unfiltered
     * list is used. Otherwise groups whose extension equals a key, ignoring case, are collected
     * key by key, so with keys pdf and zip the pdf groups come together and the zip groups
     * together, in the map's iteration order, which HashMap does not define.
     */
    private fun applyFilterIntDuplicates() {
        if (filterListOthers.size == GlobalVarsAndFunctions.uniqueOthersExtensionAfterDuplicates.size) {
            groupOfDupes = tempGroupOfDupes
        } else {
            if (filterListOthers.size > 0) {
                val filterGroup = ArrayList<IndividualGroupOthers>()
                val forFilterData: MutableIterator<*> =
                    filterListOthers.entries.iterator()
                while (forFilterData.hasNext()) {
                    val pair =
                        forFilterData.next() as Map.Entry<*, *>
                    val key = pair.key
                    for (others in tempGroupOfDupes) {
                        if (others.getGroupExtension()
                                .equals(key as String, ignoreCase = true)
                        ) {
                            filterGroup.add(others)
                        }
                    }
                }
                groupOfDupes = filterGroup
            } else {
                groupOfDupes = tempGroupOfDupes
            }
        }
    }

    /**
     * Nothing selected gives a toast. On API 20 and above the confirm dialog opens directly; below
     * that, a storage-access grant is requested only when an SD card path exists and no tree URI
     * has been saved yet.
     */
    private fun deleteDuplicate() {
        if (GlobalVarsAndFunctions.file_to_be_deleted_others.size <= 0) {
            CommonlyUsed.showToastMsg(mcontext, "Please select at least one others.")
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                showDeleteDialog()
            } else {
                val sdcard = CommonlyUsed.getSDCardPath(mcontext)
                if (sdcard == null) {
                    showDeleteDialog()
                } else {
                    val uri =
                        DuplicateFileRemoverSharedPreferences.getStorageAccessFrameWorkURIPermission(
                            mcontext
                        )
                    if (uri != null) {
                        showDeleteDialog()
                    } else {
                        grantPermissionWithAlertDialog()
                    }
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog from dialog_saf_permission whose positive button opens the
     * document tree picker through AllowPermissionClickListener; below Lollipop only a toast is
     * shown.
     */
    private fun grantPermissionWithAlertDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val builder = AlertDialog.Builder(activity!!)
            val view = activity!!.layoutInflater.inflate(R.layout.dialog_saf_permission, null)
            builder.setView(view)
            builder.setCancelable(false)
            builder.setPositiveButton("Allow Permission", AllowPermissionClickListener())
            builder.setNegativeButton("Cancel", CancelClickListener())
            val dialog = builder.create()
            dialog.show()
            // AlertDialog buttons exist only once the dialog has been shown, so their styling
            // comes after show().
            val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            btnPositive.setTextColor(ContextCompat.getColor(activity!!.baseContext, R.color.colorPrimaryDark))
            btnPositive.isAllCaps = false
            val btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            btnNegative.isAllCaps = false
        } else {
            Toast.makeText(mcontext, "Your Device Version is not recognize", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Rebuilds the selection through setCheckBox, then attaches a new adapter and a fresh
     * LinearLayoutManager to the list and recounts the duplicates.
     */
    private fun imagesSelectAllAndDeselectAll(checkboxVal: Boolean) {
        val context = mcontext!!
        val currentActivity = activity!!
        val list = setCheckBox(checkboxVal)
        individualOtherAdapter = IndividualOtherAdapter(
            context,
            currentActivity,
            this@DuplicateOthersActivity,
            list, imageLoader, options
        )
        // Points the shared companion reference at the RecyclerView now in this layout.
        recyclerViewForIndividualGrp = findViewById<RecyclerView>(R.id.recycler_view_others)
        binding.recyclerViewOthers.setLayoutManager(LinearLayoutManager(mcontext))
        binding.recyclerViewOthers.setAdapter(individualOtherAdapter)
        individualOtherAdapter!!.notifyDataSetChanged()
        updateOtherPageDetails(null, null, 0, null)
    }

    /**
     * Looks up and stores the layout views; taps on delete, lock and the back icon are all routed
     * to onClick.
     */
    private fun initUi() {
        backpress_other = findViewById<ImageButton>(R.id.backpress_other)

        llNoDuplicatesFoundLayout = findViewById<LinearLayout>(R.id.ll_no_duplicate)
        recyclerViewForIndividualGrp = findViewById<RecyclerView>(R.id.recycler_view_others)
        deleteExceptionFrameLayout = findViewById<FrameLayout>(R.id.delete_exception_frame_layout)
        deleteDuplicate = findViewById<ImageView>(R.id.delete)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        lockSelected = findViewById<ImageView>(R.id.lock)

        binding.delete.setOnClickListener(this)
        binding.lock.setOnClickListener(this)
        binding.backpressOther.setOnClickListener(this)
    }

    /**
     * Must run after initUi, since recyclerViewForIndividualGrp is dereferenced here;
     * mLayoutManager created here is the one onPause and onResume use for scroll position.
     */
    private fun initializeProperties() {
        setSupportActionBar(toolbar)
        mLayoutManager = LinearLayoutManager(mcontext)
        recyclerViewForIndividualGrp!!.setLayoutManager(mLayoutManager)
    }

    /**
     * The catch covers exceptions thrown while starting the task and only logs them.
     */
    private fun initiateDataInPage() {
        try {
            AsyncScan()
        } catch (e: java.lang.Exception) {
            Log.e("TAG", "initiateDataInPage: ")
        }
    }

    /**
     * Needs at least one selected file. On the first lock the saved list is replaced by a copy of
     * the selection, later locks append to it; LockOtherFiles then runs with a message chosen by
     * the selection count.
     */
    private fun lockSelected() {
        if (GlobalVarsAndFunctions.file_to_be_deleted_others.size <= 0) {
            CommonlyUsed.showToastMsg(mcontext, "Please select at least one others.")
        } else {
            if (DuplicateFileRemoverSharedPreferences.getFirstTimeLockOthers(mcontext)!!) {
                // The copy keeps the saved list separate from the global selection, which
                // setCheckBox and reassignWithDefaultSelection clear.
                val list = ArrayList(GlobalVarsAndFunctions.file_to_be_deleted_others)
                DuplicateFileRemoverSharedPreferences.setLockedOthers(mcontext, list)
            } else {
                setLockOthers()
            }
            LockOtherFiles(mcontext, activity, LockOtherFiles.getExceptionsText(GlobalVarsAndFunctions.file_to_be_deleted_others.size), ArrayList(GlobalVarsAndFunctions.file_to_be_deleted_others), GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers, activity).execute()
        }
    }

    /**
     * Like setCheckBox, but each group's own isCheckBox decides. The globals are cleared first, so
     * the size total is rebuilt from nothing: a checked group of three files adds files two and
     * three and both their sizes, an unchecked group adds nothing. The first file of each group is
     * never selected.
     */
    private fun reassignWithDefaultSelection(): List<IndividualGroupOthers> {
        val newGroupOfDuplicates = ArrayList<IndividualGroupOthers>()
        GlobalVarsAndFunctions.file_to_be_deleted_others.clear()
        GlobalVarsAndFunctions.size_Of_File_others = 0
        for (others in groupOfDupes) {
            // Writing back the group's current flag leaves it unchanged.
            others.setCheckBox(others.isCheckBox)
            val individualGroupOfDuplicates =
                ArrayList<OtherItem>()
            var forFile_position = 0
            for (file in others.getIndividualGrpOfDupes()) {
                if (forFile_position == 0) {

                    // Make a default selection and leave the file in the Home location keep it non chekbox.
                    file.setOtherCheckBox(false)
                    individualGroupOfDuplicates.add(file)
                } else {
                    if (others.isCheckBox) {
                        // Make a default selection and select the file from other location keep it chekbox.
                        GlobalVarsAndFunctions.file_to_be_deleted_others.add(file)
                        GlobalVarsAndFunctions.addSizeOthers(file.getSizeOfTheFile())
                        // Each call posts a size refresh; the call after the loop shows the final
                        // total.
                        updateMarkedOthers()
                    } else {
                        updateMarkedOthers()
                    }
                    // Make a default selection and select the file from other location keep it chekbox.
                    file.setOtherCheckBox(others.isCheckBox)
                    individualGroupOfDuplicates.add(file)
                }
                forFile_position++
            }
            // The group gets back the same files in the same order, now with their checkbox flags
            // set.
            others.setIndividualGrpOfDupes(individualGroupOfDuplicates)
            newGroupOfDuplicates.add(others)
        }
        updateMarkedOthers()
        updateOtherPageDetails(null, null, 0, null)
        return newGroupOfDuplicates
    }

    /**
     * Applies one value to every group. With groups of three and two files and true, 2 + 1 = 3
     * files are selected and size_Of_File_others is the sum of those three sizes; with false the
     * selection is empty and the size is 0.
     */
    private fun setCheckBox(checkboxVal: Boolean): List<IndividualGroupOthers> {
        val newGroupOfDuplicates = ArrayList<IndividualGroupOthers>()
        GlobalVarsAndFunctions.file_to_be_deleted_others.clear()
        GlobalVarsAndFunctions.size_Of_File_others = 0
        for (others in groupOfDupes) {
            others.setCheckBox(checkboxVal)
            val individualGroupOfDuplicates =
                ArrayList<OtherItem>()
            var forFile_position = 0
            for (file in others.getIndividualGrpOfDupes()) {
                if (forFile_position == 0) {

                    // Make a default selection and leave the file in the Home location keep it non chekbox.
                    file.setOtherCheckBox(false)
                    individualGroupOfDuplicates.add(file)
                } else {
                    if (checkboxVal) {
                        // Make a default selection and select the file from other location keep it chekbox.
                        GlobalVarsAndFunctions.file_to_be_deleted_others.add(file)
                        GlobalVarsAndFunctions.addSizeOthers(file.getSizeOfTheFile())
                        updateMarkedOthers()
                    } else {
                        updateMarkedOthers()
                    }
                    // Make a default selection and select the file from other location keep it chekbox.
                    file.setOtherCheckBox(checkboxVal)
                    individualGroupOfDuplicates.add(file)
                }
                forFile_position++
            }
            others.setIndividualGrpOfDupes(individualGroupOfDuplicates)
            newGroupOfDuplicates.add(others)
        }
        updateMarkedOthers()
        updateOtherPageDetails(null, null, 0, null)
        return newGroupOfDuplicates
    }

    /**
     * Reads the saved locked list, appends every currently selected item and writes the list back.
     */
    private fun setLockOthers() {
        val lockedOthers = DuplicateFileRemoverSharedPreferences.getLockedOthers(mcontext)!!
        for (otherItem in GlobalVarsAndFunctions.file_to_be_deleted_others) {
            lockedOthers.add(otherItem)
        }
        DuplicateFileRemoverSharedPreferences.setLockedOthers(mcontext, lockedOthers)
    }

    /**
     * Exactly one selected file gets the singular alert texts, any other count the plural ones;
     * both calls pass the selection, its total size, the grouped list and this as listener, with
     * every other argument null.
     */
    private fun showDeleteDialog() {
        if (GlobalVarsAndFunctions.file_to_be_deleted_others.size == 1) {
            val popUp = PopUp(
                mcontext!!, activity!!
            )
            val deleteAlert = GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_OTHER_SINGLE
            val deleteFileCom = GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_OTHER_SINGLE
            popUp.deleteAlertPopUp(
                deleteAlert,
                deleteFileCom,
                null,
                null,
                null,
                null,
                GlobalVarsAndFunctions.file_to_be_deleted_others, GlobalVarsAndFunctions.size_Of_File_others,
                null,
                null, null, null, GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers, null, null, null, null, this
            )
        } else {
            val popUp = PopUp(
                mcontext!!, activity!!
            )
            val deleteAlert = GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_OTHERS
            val deleteFileCom = GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_OTHERS
            popUp.deleteAlertPopUp(
                deleteAlert,
                deleteFileCom,
                null,
                null,
                null,
                null,
                GlobalVarsAndFunctions.file_to_be_deleted_others, GlobalVarsAndFunctions.size_Of_File_others,
                null,
                null, null, null, GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers, null, null, null, null, this
            )
        }
    }

    /**
     * Handles the document tree picker result. A folder accepted by
     * isSelectedStorageAccessFrameWorkPathIsProper has its URI string saved and the confirm dialog
     * opened; any other folder brings a toast and reopens the picker, so this repeats until a
     * valid folder is picked or the picker is cancelled. Results other than RESULT_OK are ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        if (requestCode == GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE) {
            if (resultCode == RESULT_OK) {
                val treeUri = resultData!!.data
                val doc = DocumentFile.fromTreeUri(activity!!, treeUri!!)
                if (CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper(
                        mcontext,
                        doc!!.name
                    )
                ) {
                    DuplicateFileRemoverSharedPreferences.setStorageAccessFrameWorkURIPermission(
                        mcontext,
                        resultData.data.toString()
                    )
                    showDeleteDialog()
                } else {
                    Toast.makeText(mcontext, "Please select parent external storage dir", Toast.LENGTH_SHORT)
                        .show()
                    val i = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    startActivityForResult(i, GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE)
                }
            }
        }
    }

    /**
     * Only finishes this screen, without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Dismisses the dialog and opens the system document tree picker; its result comes back to
     * onActivityResult under REQUEST_CODE_OPEN_DOCUMENT_TREE.
     */
    inner class AllowPermissionClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val i = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                startActivityForResult(i, GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE)
            } else {
                Log.e("TAG", "onClick: ")
            }
        }
    }

    inner class CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * The back icon starts MainActivity but leaves this activity on the stack, unlike the system
     * back action, which finishes it.
     */
    override fun onClick(v: View) {
        val id = v.id

        when (id) {
            R.id.backpress_other -> {
                val intent = Intent(
                    this,
                    MainActivity::class.java
                )
                startActivity(intent)
            }

            R.id.delete -> {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                // The time is updated only for accepted taps: taps at 0, 600 and 1100 ms accept
                // the first, ignore the second and accept the third, since 1100 - 0 is at least
                // 1000.
                mLastClickTime = SystemClock.elapsedRealtime()

                deleteDuplicate()
            }

            R.id.lock -> lockSelected()
        }
    }


    /**
     * binding must exist before any view lookup, and mcontext and activity before initUi and the
     * scan, which dereference them with !!.
     */
    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        binding = FragmentsOthersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mcontext = applicationContext
        activity = this
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The image loader is configured before AsyncScan builds the first adapter that uses it.
        GlobalVarsAndFunctions.configureImageLoader(imageLoader, activity)
        initUi()
        initializeProperties()
        initiateDataInPage()
    }

    /**
     * One second after inflation the main looper checks isItemFound once; if no groups were found
     * by then, the menu items at positions 2 and 3 are disabled.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.settings_4, menu)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            if (!isItemFound) {
                menu.getItem(2).setEnabled(false)
                menu.getItem(3).setEnabled(false)
            }
        }, 1000)
        return true
    }

    /**
     * Select and deselect all rebuild the selection in place; home and rescan start another
     * activity with a slide animation and finish this one.
     */
    @SuppressLint("WrongConstant")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.action_deselectall -> {
                imagesSelectAllAndDeselectAll(false)
                return true
            }

            R.id.action_home -> {
                val mainActivityIntent = Intent(
                    activity,
                    MainActivity::class.java
                )
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity!!.startActivity(
                    mainActivityIntent,
                    ActivityOptionsCompat.makeCustomAnimation(
                        mcontext!!,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    ).toBundle()
                )
                activity!!.finish()
                return true
            }

            R.id.action_rescan -> {
                GlobalVarsAndFunctions.resetOneTimePopUp()
                // Clearing the filter means the next visit to this page shows every extension.
                filterListOthers.clear()
                val scanAgain = Intent(activity, ScaninngOtherActivity::class.java)
                scanAgain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity!!.startActivity(
                    scanAgain,
                    ActivityOptionsCompat.makeCustomAnimation(
                        mcontext!!,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    ).toBundle()
                )
                activity!!.finish()
                return true
            }

            R.id.action_selectall -> {
                imagesSelectAllAndDeselectAll(true)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saves the first visible position and the top child's offset from the list padding into the
     * companion. With item 4 first, its top at -30 and padding 8, index is 4 and top is -38, and
     * onResume scrolls to item 4 with offset -38.
     */
    public override fun onPause() {
        super.onPause()
        index = mLayoutManager!!.findFirstVisibleItemPosition()
        top =
            if (binding.recyclerViewOthers.getChildAt(0) == null) 0 else binding.recyclerViewOthers.getChildAt(0)!!.top - recyclerViewForIndividualGrp!!.paddingTop
    }

    public override fun onResume() {
        super.onResume()
        // RecyclerView.NO_POSITION (-1) means no position has been saved.
        if (index != -1) {
            mLayoutManager!!.scrollToPositionWithOffset(index, top)
        }
    }

    /**
     * Adds the count to the stored cleaned total, shows it on photos_cleaned and saves it; when
     * checkNumberOfDigits returns more than 4 the text is set to 35sp. Any exception is ignored.
     */
    override fun photosCleanedOthers(numberOfFilesCleaned: Int) {
        try {
            activity!!.runOnUiThread {
                val filesCleaned =
                    DuplicateFileRemoverSharedPreferences.getFilesCleaned(mcontext) + numberOfFilesCleaned
                val tvPhotosCleaned =
                    activity!!.findViewById<TextView>(R.id.photos_cleaned)
                if (GlobalVarsAndFunctions.checkNumberOfDigits(filesCleaned) > 4) {
                    tvPhotosCleaned.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35f)
                } else if (GlobalVarsAndFunctions.checkNumberOfDigits(filesCleaned) > 7) {
                    tvPhotosCleaned.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                }
                tvPhotosCleaned.setText("" + filesCleaned)
                DuplicateFileRemoverSharedPreferences.setFilesCleaned(mcontext, filesCleaned)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows DUPLICATE_FOUND followed by the count on dupes_found; exceptions are ignored.
     */
    override fun updateDuplicateFoundOthers(duplicateFound: Int) {
        try {
            activity!!.runOnUiThread {
                val tvDuplicates =
                    findViewById<TextView>(R.id.dupes_found)
                tvDuplicates.setText(GlobalVarsAndFunctions.DUPLICATE_FOUND + duplicateFound)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * runOnUiThread runs MarkedSizeUpdater at once when called on the UI thread and posts it
     * otherwise.
     */
    override fun updateMarkedOthers() {
        try {
            activity!!.runOnUiThread(MarkedSizeUpdater())
        } catch (e: Exception) {
            //do nothing
        }
    }

    /**
     * Only a null finalResult is handled; the other arguments are not read here. Each group adds
     * its file count minus one, so groups of 3, 1 and 2 files give 2 + 0 + 1 = 3.
     */
    override fun updateOtherPageDetails(
        finalResult: String?,
        keyDuplicateFoundOrSpaceRegained: String?,
        deletePos: Int,
        detailsOfTemp: Any?
    ) {
        if (finalResult == null) {
            var dupesFound = 0
            for (others in groupOfDupes) {
                if (others.getIndividualGrpOfDupes().size > 1) {
                    dupesFound += others.getIndividualGrpOfDupes().size - 1
                }
            }
            updateDuplicateFoundOthers(dupesFound)
        }
    }

    /**
     * Makes the marked view visible and sets it to the formatted size_Of_File_others in
     * parentheses.
     */
    inner class MarkedSizeUpdater : Runnable {
        override fun run() {
            val txtViewMarked =
                this@DuplicateOthersActivity.findViewById<TextView>(R.id.marked)
            binding.marked.setVisibility(View.VISIBLE)
            binding.marked.setText(
                "(Size :" + GlobalVarsAndFunctions.getStringSizeLengthFile(GlobalVarsAndFunctions.size_Of_File_others) + ")"
            )
        }
    }

    companion object {
        @JvmField var groupOfDupes: List<IndividualGroupOthers> = ArrayList()
        @JvmField var tempGroupOfDupes: List<IndividualGroupOthers> = ArrayList()
        @JvmField
        var recyclerViewForIndividualGrp: RecyclerView? = null
        var llOverlayLayout: LinearLayout? = null

        /**
         * A size above 1 gets the plural lock message; 1, 0 or a negative size gets the singular
         * one.
         */
        fun getExceptionsText(size: Int): String? {
            return if (size > 1) {
                GlobalVarsAndFunctions.LOCK_ALERT_MESSAGE_OTHERS
            } else if (size <= 1) {
                GlobalVarsAndFunctions.LOCK_ALERT_MESSAGE_OTHER
            } else null
        }

        @JvmField
        var filterListOthers = HashMap<String, Boolean>()

        /**
         * Scroll state saved in onPause and restored in onResume; index stays NO_POSITION until
         * the first pause.
         */
        var index = RecyclerView.NO_POSITION
        var top = -1

    }
}
