/*
 * Shows the duplicate photo groups found by an earlier scan, lets the user choose which copies to
 * delete or lock, and hands the chosen copies to a delete pop-up. On start, a task orders or
 * filters the global group list into the companion's groupOfDupes and sets each photo's check
 * state. It also refills the global list of photos to delete and their total size, and then binds
 * the result to a RecyclerView. The menu re-runs the selection over the same groups, and the
 * delete button runs a one-second debounce, storage checks and a confirmation dialog. State is
 * shared through static fields here and in GlobalVarsAndFunctions, so this screen and other
 * screens see the same lists.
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
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualPhotosAdapter
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.databinding.FragmentImagesBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos
import com.google.firebase.analytics.FirebaseAnalytics
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Implements ImagesMarkedListener so the adapter and the delete pop-up can push counts and marked
 * sizes back into this screen, and View.OnClickListener for the back button.
 */
class DuplicateImageActivity : AppCompatActivity(), ImagesMarkedListener, View.OnClickListener {
    var activity: DuplicateImageActivity? = null
    var mcontext: Context? = null
    lateinit var adapterList: List<IndividualGroupPhotos>
    private var llNoDuplicateFoundLayout: LinearLayout? = null
    private var deleteDuplicate: ImageView? = null
    private var lockSelected: ImageView? = null
    var toolbar: Toolbar? = null
    private var deleteExceptionFrameLayout: FrameLayout? = null
    var backpress_Image: ImageButton? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Taken from a global accessor when the activity is built, and configured in onCreate before
     * any adapter receives it.
     */
    private val imageLoader: ImageLoader = GlobalVarsAndFunctions.getImageLoadingInstance()
    private val options: DisplayImageOptions = GlobalVarsAndFunctions.getOptions()
    var mLayoutManager: LinearLayoutManager? = null
    private lateinit var bd: FragmentImagesBinding
    private var isClick = false
    /**
     * Set only once the scan's final step knows whether any groups exist; the menu reads it to
     * disable two entries.
     */
    private var isItemFound: Boolean? = false
    /**
     * Time of the last accepted delete tap, in elapsedRealtime milliseconds, used by the delete
     * listener's one-second guard.
     */
    private var mLastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bd = FragmentImagesBinding.inflate(layoutInflater)
        setContentView(bd.root)
        activity = this
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mcontext = applicationContext
        GlobalVarsAndFunctions.configureImageLoader(imageLoader, activity)
        // Views and the layout manager are set up before the scan starts, because the scan's last
        // step attaches an adapter to the recycler view through bd.
        initView()
        initializeProperties()
        initiateDataInPage()
    }

    /**
     * Also fills the static recycler and overlay references in the companion object, which onPause
     * and other screens can read; setSupportActionBar lets the options menu appear on this
     * toolbar.
     */
    fun initView() {
        recyclerViewForIndividualGrp = findViewById(R.id.recycler_view_images)
        llNoDuplicateFoundLayout = findViewById(R.id.ll_no_duplicate)
        deleteExceptionFrameLayout = findViewById(R.id.delete_exception_frame_layout)
        deleteDuplicate = findViewById(R.id.delete)
        lockSelected = findViewById(R.id.lock)
        llImageOverlayLayout = findViewById(R.id.ll_image_overlay_screen)
        backpress_Image = findViewById(R.id.backpress_Image)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
    }

    private fun initializeProperties() {
        // A new delete listener instance is created per activity, so its debounce uses this
        // activity's mLastClickTime.
        bd.delete.setOnClickListener(delete())
        mLayoutManager = LinearLayoutManager(activity)
        bd.recyclerViewImages.layoutManager = mLayoutManager
        bd.backpressImage.setOnClickListener(this)
    }

    private fun initiateDataInPage() {
        try {
            // Exceptions thrown while the task is being started are swallowed, leaving the page in
            // its inflated default state.
            AsyncScan()
        } catch (e: Exception) {
        }
    }

    /**
     * Builds adapterList in the second lambda and consumes it in the last one, so the last lambda
     * depends on running after the second has assigned the lateinit adapterList.
     */
    private fun AsyncScan() {
        AsyncTaskNeo.executeAsyncTask({ }, {
            // The flag marks the first visit after a fresh scan, and clearing it at once means
            // later visits take the filter path.
            if (DuplicateFileRemoverSharedPreferences.isInitiateRescanAndEnterImagePageFirstTimeAfterScan(
                    activity
                )
            ) {
                DuplicateFileRemoverSharedPreferences.setInitiateRescanAndEnterImagePageFirstTimeAfterScan(
                    activity,
                    false
                )
                // The saved sort key picks one of four orders: DATE_UP maps to the descending date
                // sort, DATE_DOWN to ascending, and the same holds for the name keys. Both the
                // working list and the unfiltered copy get the same order. If the key matches none
                // of them, both keep their previous contents.
                if (DuplicateFileRemoverSharedPreferences.getSortBy(activity)
                        .equals(GlobalVarsAndFunctions.DATE_UP, ignoreCase = true)
                ) {
                    groupOfDupes = PopUp.sortByPhotosDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos)
                    tempGroupOfDupesAfter =
                        PopUp.sortByPhotosDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos)
                } else if (DuplicateFileRemoverSharedPreferences.getSortBy(activity)
                        .equals(GlobalVarsAndFunctions.DATE_DOWN, ignoreCase = true)
                ) {
                    groupOfDupes = PopUp.sortByPhotosDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos)
                    tempGroupOfDupesAfter =
                        PopUp.sortByPhotosDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos)
                } else if (DuplicateFileRemoverSharedPreferences.getSortBy(activity)
                        .equals(GlobalVarsAndFunctions.NAME_UP, ignoreCase = true)
                ) {
                    groupOfDupes = PopUp.sortByPhotosNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos)
                    tempGroupOfDupesAfter =
                        PopUp.sortByPhotosNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos)
                } else if (DuplicateFileRemoverSharedPreferences.getSortBy(activity)
                        .equals(GlobalVarsAndFunctions.NAME_DOWN, ignoreCase = true)
                ) {
                    groupOfDupes = PopUp.sortByPhotosNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos)
                    tempGroupOfDupesAfter =
                        PopUp.sortByPhotosNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos)
                }
                // After a fresh scan every extra copy is preselected, so the first photo of each
                // group is kept and the rest are marked.
                adapterList = setCheckBox(true)
            } else {
                // Rebuilds groupOfDupes from the unfiltered copy, so a filter never narrows an
                // already filtered list.
                applyFilterIntDuplicatesUsingTempData()
                if (DuplicateFileRemoverSharedPreferences.isInitiateImagePageAfterApplyFilter(
                        activity
                    )
                ) {
                    DuplicateFileRemoverSharedPreferences.setInitiateImagePageAfterApplyFilter(
                        activity,
                        false
                    )
                    adapterList = setCheckBox(true)
                } else {
                    // Without a new filter, each group keeps its own stored isCheckBox instead of
                    // being forced to checked.
                    adapterList = reassignWithDefaultSelection()
                    updateMarkedImages()
                }
            }
            true
        }, { }, {
            // Runs after the selection step, so its count of extra copies replaces the group count
            // that setCheckBox or reassignWithDefaultSelection wrote into the same TextView.
            updatePhotoPageDetails(null, null, 0, null)
            if (adapterList.isNotEmpty()) {
                isItemFound = true
                bd.recyclerViewImages.visibility = View.VISIBLE
                bd.llNoDuplicate.visibility = View.GONE
                bd.deleteExceptionFrameLayout.visibility = View.VISIBLE
                // The adapter gets this activity as both context arguments and listener, along
                // with new video and audio activity objects.
                individualMediaAdapter = IndividualPhotosAdapter(
                    activity!!,
                    activity!!,
                    this,
                    DuplicateVideosActivity(),
                    DuplicateAudiosActivity(),
                    adapterList,
                    imageLoader,
                    options
                )
                bd.recyclerViewImages.adapter = individualMediaAdapter
                individualMediaAdapter!!.notifyDataSetChanged()
            } else {
                // With no groups, the list, overlay and delete bar are hidden and only the
                // no-duplicate layout is shown.
                isItemFound = false
                bd.llImageOverlayScreen.visibility = View.GONE
                bd.recyclerViewImages.visibility = View.GONE
                bd.llNoDuplicate.visibility = View.VISIBLE
                bd.deleteExceptionFrameLayout.visibility = View.GONE
            }
        })
    }

    private fun applyFilterIntDuplicatesUsingTempData() {
        // The map's keys are compared with each group's extension ignoring case, and its Boolean
        // values are not read. If every known extension is selected, or none is, the whole
        // unfiltered list is used. Otherwise the result is built key by key, so groups follow the
        // map's key order, and a group appears once per matching key.
        groupOfDupes = if (filterListPhotos.size == GlobalVarsAndFunctions.uniquePhotosExtension.size) {
            tempGroupOfDupesAfter
        } else if (filterListPhotos.size > 0) {
            val tempGroupOfDupesIm: MutableList<IndividualGroupPhotos> = ArrayList()
            for ((key) in filterListPhotos) {
                for (photosS in tempGroupOfDupesAfter) {
                    if (photosS.groupExtension.equals(key, ignoreCase = true)) tempGroupOfDupesIm.add(
                        photosS
                    )
                }
            }
            tempGroupOfDupesIm
        } else {
            tempGroupOfDupesAfter
        }
    }

    /**
     * Same walk as setCheckBox, except each group's check state comes from its existing isCheckBox
     * flag. A group left unchecked therefore adds nothing to the global delete list.
     */
    private fun reassignWithDefaultSelection(): MutableList<IndividualGroupPhotos> {
        val mData: MutableList<IndividualGroupPhotos> = ArrayList()
        // The global delete list and size are reset first, so they end up holding exactly what
        // this pass marks.
        GlobalVarsAndFunctions.file_to_be_deleted_images.clear()
        GlobalVarsAndFunctions.size_Of_File_images = 0L
        if (groupOfDupes != null) {
            for (groupPhotosItem in groupOfDupes!!) {
                val isCheckedBox = groupPhotosItem.isCheckBox
                groupPhotosItem.isCheckBox = isCheckedBox
                val imageIndexedPosition: MutableList<ImageItem> = ArrayList()
                for ((position, imageItemT) in groupPhotosItem.individualGrpOfDupes.withIndex()) {
                    // Index 0 of every group is always unchecked and never queued, so at least one
                    // copy of each group survives a delete.
                    if (position == 0) {
                        imageItemT.setImageCheckBox(false)
                        imageIndexedPosition.add(imageItemT)
                    } else {
                        if (isCheckedBox) {
                            GlobalVarsAndFunctions.file_to_be_deleted_images.add(imageItemT)
                            GlobalVarsAndFunctions.addSizeImages(imageItemT.sizeOfTheFile)
                            updateMarkedImages()
                        } else {
                            updateMarkedImages()
                        }
                        imageItemT.setImageCheckBox(isCheckedBox)
                        imageIndexedPosition.add(imageItemT)
                    }
                }
                // The group object is mutated in place and reused, so the adapter and the global
                // lists hold the same items.
                groupPhotosItem.individualGrpOfDupes = imageIndexedPosition
                mData.add(groupPhotosItem)
            }
        }
        updateDuplicateFoundImages(mData.size)
        updateMarkedImages()
        return mData
    }

    /**
     * Forces every group and every photo after the first to the given state. For example,
     * checked=true over groups of 3 and 2 photos queues 2+1 = 3 photos and adds their three sizes
     * to size_Of_File_images. checked=false leaves the list empty and the size at 0.
     */
    private fun setCheckBox(checked: Boolean): MutableList<IndividualGroupPhotos> {
        val mData: MutableList<IndividualGroupPhotos> = ArrayList()
        GlobalVarsAndFunctions.file_to_be_deleted_images.clear()
        GlobalVarsAndFunctions.size_Of_File_images = 0L
        if (groupOfDupes != null) {
            for (groupPhotosItem in groupOfDupes!!) {
                groupPhotosItem.isCheckBox = checked
                val imageIndexedPosition: MutableList<ImageItem> = ArrayList()
                for ((position, imageItemT) in groupPhotosItem.individualGrpOfDupes.withIndex()) {
                    if (position == 0) {
                        imageItemT.setImageCheckBox(false)
                        imageIndexedPosition.add(imageItemT)
                    } else {
                        if (checked) {
                            GlobalVarsAndFunctions.file_to_be_deleted_images.add(imageItemT)
                            GlobalVarsAndFunctions.addSizeImages(imageItemT.sizeOfTheFile)
                            updateMarkedImages()
                        } else {
                            updateMarkedImages()
                        }
                        imageItemT.setImageCheckBox(checked)
                        imageIndexedPosition.add(imageItemT)
                    }
                }
                groupPhotosItem.individualGrpOfDupes = imageIndexedPosition
                mData.add(groupPhotosItem)
            }
        }
        // Reports the number of groups, not photos, as the found count.
        updateDuplicateFoundImages(mData.size)
        updateMarkedImages()
        return mData
    }

    override fun updateMarkedImages() {
        try {
            // runOnUiThread runs the runnable at once on the main thread and otherwise posts it
            // there, so this can be called from any thread. A null activity ends in the catch and
            // is only logged.
            activity!!.runOnUiThread(bottommark())
        } catch (e: Exception) {
            Log.e("TAG", "updateMarkedImages: " + e.message)
        }
    }

    /**
     * Looks up the TextView on each call and prefixes the number with the DUPLICATE_FOUND text.
     */
    override fun updateDuplicateFoundImages(duplicateFound: Int) {
        try {
            activity!!.runOnUiThread {
                val dupesFound = findViewById<TextView>(R.id.dupes_found)
                dupesFound.text = GlobalVarsAndFunctions.DUPLICATE_FOUND + duplicateFound
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Adds the photos just cleaned to the persisted total, shows it and saves it back.
     */
    override fun photosCleanedImages(numberOfPhotosCleaned: Int) {
        try {
            activity!!.runOnUiThread {
                val totalFilesCleaned =
                    DuplicateFileRemoverSharedPreferences.getFilesCleaned(activity) + numberOfPhotosCleaned
                CommonlyUsed.logError(
                    "Number of digits in Photo cleaned: " + GlobalVarsAndFunctions.checkNumberOfDigits(
                        totalFilesCleaned
                    )
                )
                val photosCleaned = activity!!.findViewById<TextView>(R.id.photos_cleaned)
                // The font shrinks as the number grows. If checkNumberOfDigits returns 8 or more
                // the text is set to 20sp, from 5 to 7 it is set to 35sp, and at 4 or less the
                // layout's size stays.
                if (GlobalVarsAndFunctions.checkNumberOfDigits(totalFilesCleaned) > 7) {
                    photosCleaned.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                } else if (GlobalVarsAndFunctions.checkNumberOfDigits(totalFilesCleaned) > 4) {
                    photosCleaned.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35f)
                }
                photosCleaned.text = "" + totalFilesCleaned
                DuplicateFileRemoverSharedPreferences.setFilesCleaned(activity, totalFilesCleaned)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only a null path triggers work. It counts the copies beyond the first in each group, so
     * groups of 3, 2 and 1 give 2+1+0 = 3. Single-photo groups add nothing.
     */
    override fun updatePhotoPageDetails(path: String?, type: String?, size: Int, count: Any?) {
        if (path == null) {
            if (groupOfDupes != null) {
                var duplicateCount = 0
                for (group in groupOfDupes!!) {
                    if (group.individualGrpOfDupes.size > 1) {
                        duplicateCount += group.individualGrpOfDupes.size - 1
                    }
                }
                updateDuplicateFoundImages(duplicateCount)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backpress_Image -> {
                startActivity(Intent(activity, MainActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Restores the scroll position saved in onPause, from the static index and top, unless index
     * still holds its initial -1.
     */
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: dialog cancel")
        isClick = false
        if (index != -1) {
            mLayoutManager!!.scrollToPositionWithOffset(
                index,
                top
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The first visible row and its pixel offset below the padding are stored so onResume can
        // scroll back to the same spot. An empty list stores offset 0.
        index = mLayoutManager!!.findFirstVisibleItemPosition()
        val startView = recyclerViewForIndividualGrp!!.getChildAt(0)
        top =
            if (startView == null) 0 else startView.top - bd.recyclerViewImages.paddingTop
    }

    /**
     * Shows the total size of the photos marked for deletion, taken from the global running size,
     * in the form "(Size :…)".
     */
    inner class bottommark : Runnable {
        override fun run() {
            val mark = findViewById<TextView>(R.id.marked)
            bd.marked.visibility =View.VISIBLE
            bd.marked.text ="(" + "Size :" + GlobalVarsAndFunctions.getStringSizeLengthFile(
                GlobalVarsAndFunctions.size_Of_File_images
            ) + ")"

        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun deleteDuplicate() {
        // Nothing is queued, so only a toast is shown and no dialog opens.
        if (GlobalVarsAndFunctions.file_to_be_deleted_images.size <= 0) {
            CommonlyUsed.showToastMsg(activity, "Please select at least one photo.")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            Log.e("deleteDuplicate: ", "vesrsion22")
            showDeleteDialog()
        } else if (CommonlyUsed.getSDCardPath(activity) == null) {
            Log.e("deleteDuplicate: ", "else activty")
            showDeleteDialog()
        } else {
            val contentUri =
                DuplicateFileRemoverSharedPreferences.getStorageAccessFrameWorkURIPermission(
                    activity
                )
            // A stored tree URI means access was already granted, so the confirmation can open.
            // Otherwise the user is first asked to pick a folder.
            if (contentUri != null) {
                showDeleteDialog()
            } else {
                Log.e("deleteDuplicate: ", "else activty")
                grantPermissionWithAlertDialog()
            }
        }
    }

    private fun grantPermissionWithAlertDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Buttons are looked up only after show(), because AlertDialog creates them when it is
            // shown. Their text colour and casing are then restyled.
            val builder = AlertDialog.Builder(activity!!)
            val customLayout = activity!!.layoutInflater.inflate(R.layout.dialog_saf_permission, null)
            builder.setView(customLayout)
            // Not cancelable, so the user must press one of the two buttons.
            builder.setCancelable(false)
            builder.setPositiveButton("Allow Permission", permission_yes())
            builder.setNegativeButton("Cancel", permission_no())
            val dialog = builder.create()
            dialog.show()
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setTextColor(
                ContextCompat.getColor(
                    activity!!.baseContext,
                    R.color.colorPrimaryDark
                )
            )
            positiveButton.isAllCaps = false
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.isAllCaps = false
        } else {
            Toast.makeText(mcontext, "Your device version is not recognize", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showDeleteDialog() {
        // Exactly one queued photo picks the singular title and message, and any larger count
        // picks the plural ones. Both pass the delete list, its size, the global group list and
        // this activity as listener.
        if (GlobalVarsAndFunctions.file_to_be_deleted_images.size == 1) {
            PopUp(mcontext!!, activity!!).deleteAlertPopUp(
                GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_PHOTO_SINGLE,
                GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_PHOTO_SINGLE,
                GlobalVarsAndFunctions.file_to_be_deleted_images,
                null,
                null,
                null,
                null,
                GlobalVarsAndFunctions.size_Of_File_images,
                GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos,
                null,
                null,
                null,
                null,
                this,
                null,
                null,
                null,
                null
            )
        } else {
            PopUp(mcontext!!, activity!!).deleteAlertPopUp(
                GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_PHOTOS,
                GlobalVarsAndFunctions.DELETE_DIALOG_MESSAGE_PHOTOS,
                GlobalVarsAndFunctions.file_to_be_deleted_images,
                null,
                null,
                null,
                null,
                GlobalVarsAndFunctions.size_Of_File_images,
                GlobalVarsAndFunctions.listOfGroupedDuplicatesPhotos,
                null,
                null,
                null,
                null,
                this,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * this method will called once user select the storage access framework path
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only a successful result of the folder picker is handled. A cancelled pick does nothing,
        // and the delete stays pending.
        if (requestCode == GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE && resultCode == RESULT_OK) {
            val pickedDir = DocumentFile.fromTreeUri(activity!!, resultData!!.data!!)
            val pickedDirName = pickedDir!!.name
            // A folder judged improper relaunches the picker, so the user is asked again until a
            // proper folder is picked or the picker is cancelled. A proper folder has its URI
            // string persisted before the confirmation opens.
            if (CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper(activity, pickedDirName)) {
                DuplicateFileRemoverSharedPreferences.setStorageAccessFrameWorkURIPermission(
                    activity,
                    resultData.data.toString()
                )
                showDeleteDialog()
            } else {
                Toast.makeText(
                    activity,
                    "Please select parent external storage dir",
                    Toast.LENGTH_SHORT
                ).show()
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                startActivityForResult(intent, GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE)
            }
        }
    }

    /**
     * Launches the system folder picker, and its result comes back through onActivityResult with
     * the same request code.
     */
    inner class permission_yes : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, i: Int) {
            dialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                startActivityForResult(intent, GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE)
            } else {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                startActivityForResult(intent, GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE)
            }
        }
    }

    inner class permission_no : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, i: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Debounced delete tap: the first tap is timed with elapsedRealtime, which is not affected by
     * changes to the wall clock.
     */
    inner class delete : View.OnClickListener {
        override fun onClick(v: View) {
            //reverse timing of 1 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                //if time difference is less then 1 second then don't perform click operation
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            deleteDuplicate()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        val inflater = menuInflater
        inflater.inflate(R.menu.settings_1, menu)
        // Runs one second later so the scan has had time to set isItemFound. With no groups, the
        // items at positions 2 and 3 are disabled. This relies on settings_1 having at least four
        // items.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isItemFound!!) {
                menu.getItem(2).isEnabled = false
                menu.getItem(3).isEnabled = false
            }
        }, 1000)
        return true
    }

    @SuppressLint("WrongConstant")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_home -> {
                val goHome = Intent(activity, MainActivity::class.java)
                activity!!.startActivity(
                    goHome, ActivityOptionsCompat.makeCustomAnimation(
                        activity!!, R.anim.slide_in_left, R.anim.slide_out_right
                    ).toBundle()
                )
                activity!!.finish()
                return true
            }
            R.id.action_selectall -> {
                // Select all and deselect all both rebuild the whole list through setCheckBox, so
                // they reset the global delete list and size before marking.
                imagesSelectAllAndDeselectAll(true)
                return true
            }
            R.id.action_rescan -> {
                // Before a rescan, one-time pop-ups are reset and extension filters are cleared,
                // so the next results start unfiltered. This activity then finishes.
                GlobalVarsAndFunctions.resetOneTimePopUp()
                filterListPhotos.clear()
                val scanAgain = Intent(activity, ScanningImageActivity::class.java)
                scanAgain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity!!.startActivity(
                    scanAgain, ActivityOptionsCompat.makeCustomAnimation(
                        activity!!, R.anim.slide_in_left, R.anim.slide_out_right
                    ).toBundle()
                )
                activity!!.finish()
                return true
            }
            R.id.action_deselectall -> {
                imagesSelectAllAndDeselectAll(false)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * A new adapter is built from the re-marked groups and bound with a new layout manager. The
     * found-count text is then recomputed as the number of extra copies.
     */
    private fun imagesSelectAllAndDeselectAll(isChecked: Boolean) {
        individualMediaAdapter = IndividualPhotosAdapter(
            activity!!,
            activity!!,
            this,
            DuplicateVideosActivity(),
            DuplicateAudiosActivity(),
            setCheckBox(isChecked),
            imageLoader,
            options
        )
        recyclerViewForIndividualGrp = findViewById(R.id.recycler_view_images)
        bd.recyclerViewImages.layoutManager = LinearLayoutManager(activity)
        bd.recyclerViewImages.adapter = individualMediaAdapter
        individualMediaAdapter!!.notifyDataSetChanged()
        updatePhotoPageDetails(null, null, 0, null)
    }

    var individualMediaAdapter: IndividualPhotosAdapter? = null

    /**
     * Appends every photo currently queued for deletion to the saved locked set and writes the set
     * back. The delete list itself is left unchanged.
     */
    private fun setLockPhotos() {
        val lockedImages = DuplicateFileRemoverSharedPreferences.getLockedImages(activity)
        for (image in GlobalVarsAndFunctions.file_to_be_deleted_images) {
            lockedImages.add(image)
        }
        DuplicateFileRemoverSharedPreferences.setLockedImages(activity, lockedImages)
    }

    /**
     * Static state shared with other screens. groupOfDupes and tempGroupOfDupesAfter start empty,
     * so a page entered before any scan of this process finds nothing, and filterListPhotos maps
     * extensions selected for filtering.
     */
    companion object {
        /**
         * Static, so it outlives this activity and is replaced each time initView or select-all
         * runs.
         */
        @JvmField
        var recyclerViewForIndividualGrp: RecyclerView? = null
        @JvmField var groupOfDupes: List<IndividualGroupPhotos> = ArrayList()
        @JvmField var tempGroupOfDupesAfter: List<IndividualGroupPhotos> = ArrayList()
        var llImageOverlayLayout: LinearLayout? = null

        /* Extensions selected for filtering the duplicate groups */
        @JvmField
        var filterListPhotos: HashMap<String, Boolean> = HashMap<String, Boolean>()
        /**
         * Scroll position saved by onPause, with -1 meaning none. Being static, it carries over to
         * a new instance of this screen.
         */
        var index = -1
        var top = -1
    }
}
