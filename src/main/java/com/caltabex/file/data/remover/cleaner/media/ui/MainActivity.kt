/*
 * The activity shows two grids of tool options, duplicate finders and essential tools, and guides
 * each tap through permission checks before opening the screen for that tool. A tap stores the
 * chosen Info in backupClick and calls manageClick, which asks for runtime permissions through
 * Dexter, for all-files access through a dialog, or for settings through the app details screen.
 * Each path ends in goToNextActivity, then manageInterstitialAd, then checkAndGoToNextScreen,
 * which switches on backupClick.type. Results from the settings and all-files screens come back
 * through onActivityResult by request code and rejoin the same path. The companion LiveData flags
 * let other code trigger a fixed option click.
 */
package com.caltabex.file.data.remover.cleaner.media.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_CONTACTS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.briririx.harsoda.permission.helper.AksPermission
import com.briririx.harsoda.permission.helper.callBack.PermissionResultListener
import com.briririx.harsoda.permission.helper.request.SettingDialogRequest
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityNewHomeBinding
import com.caltabex.file.data.remover.cleaner.media.ui.adapter.MainBackupAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.BaseBindingActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.DuplicateContactScanningActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.DuplicateItemsActivity
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.EmptyFolderScanningActivity
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.activities.JunkActivity
import com.caltabex.file.data.remover.cleaner.media.utils.Info
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.Type
import com.caltabex.file.data.remover.cleaner.media.utils.checkPermissionContact
import com.caltabex.file.data.remover.cleaner.media.utils.checkPermissionStorage
import com.caltabex.file.data.remover.cleaner.media.utils.checkPermissionStorageContact
import com.caltabex.file.data.remover.cleaner.media.utils.duplicateOptions
import com.caltabex.file.data.remover.cleaner.media.utils.essentialOption
import com.caltabex.file.data.remover.cleaner.media.utils.isTiramisuPlus
import com.caltabex.file.data.remover.cleaner.media.utils.rateandexit.displayExitDialog
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.nativead.NativeAdModelHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.jdrodi.callback.RVClickListener
import com.example.jdrodi.utilities.RvGridSpacingItemDecoration
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Main Activity of the application
 */

class MainActivity : BaseBindingActivity<ActivityNewHomeBinding>() {
    /**
     * Log tag taken from the class's simple name.
     */
    private var mTAG = MainActivity::class.java.simpleName
    /**
     * The option picked last; it is lateinit, so item clicks or rate observers must set it before
     * manageClick, openSettings or checkAndGoToNextScreen read it, and it holds the choice across
     * the asynchronous permission and ad callbacks.
     */
    private lateinit var backupClick: Info
    private lateinit var duplicateAdapter: MainBackupAdapter
    private lateinit var essentialAdapter: MainBackupAdapter
    private lateinit var nativeAdModelHelper: NativeAdModelHelper
    /**
     * Holds the all-files-access dialog from openDialog so checkAndGoToNextScreen and the 2296
     * result branch can close it; it stays null until that dialog is first opened.
     */
    var dialog: Dialog? = null
    /**
     * Requested for the contacts option when the SDK is R or newer and contact access is missing.
     */
    private val mPermissionContact = arrayOf(
        READ_CONTACTS,
        WRITE_CONTACTS
    )

    /**
     * Storage permissions requested for non-contact options below R; when isTiramisuPlus() is true
     * only READ_MEDIA_IMAGES is asked for, otherwise the legacy read/write pair.
     */
    private val mPermissionStorage = if (isTiramisuPlus()) {
        arrayOf(
            READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE
        )


    }

    /**
     * Combined set requested at once for the contacts option below R, so one Dexter prompt covers
     * both storage and contacts.
     */
    private val mPermissionStorageContact = if (isTiramisuPlus()) {
        arrayOf(
            READ_MEDIA_IMAGES,
            READ_CONTACTS,
            WRITE_CONTACTS,
        )
    } else {
        arrayOf(
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            READ_CONTACTS,
            WRITE_CONTACTS
        )
    }

    /**
     * Final step of every path: closes the permission dialog if it is still up, then starts the
     * screen for backupClick.type. The duplicate finders share DuplicateItemsActivity and differ
     * only by the IsCheckType extra (image 1, video 2, audio 3, document 4, other 5), each with
     * FLAG_ACTIVITY_CLEAR_TOP; a type with no branch starts nothing.
     */
    private fun checkAndGoToNextScreen() {
        dialog?.apply {
            if (isShowing) {
                cancel()
            }
        }
        when (backupClick.type) {
            Type.CLEANER -> {
                startActivity(Intent(this, JunkActivity::class.java))
            }

            Type.CORRUPT_IMAGE -> {
                startActivity(Intent(this, CorruptedImageActivity::class.java))

            }

            Type.DUP_IMAGE -> {
                // For example, DUP_IMAGE sends IsCheckType 1 to the shared duplicate screen.
                Intent(this, DuplicateItemsActivity::class.java).apply {
                    putExtra("IsCheckType", 1)
                    setFlags(FLAG_ACTIVITY_CLEAR_TOP)

                }.also {
                    startActivity(it)

                }

            }

            Type.DUP_VIDEO -> {
                Intent(this, DuplicateItemsActivity::class.java).apply {
                    putExtra("IsCheckType", 2)
                    setFlags(FLAG_ACTIVITY_CLEAR_TOP)

                }.also {
                    startActivity(it)

                }
            }

            Type.DUP_AUDIO -> {
                Intent(this, DuplicateItemsActivity::class.java).apply {
                    putExtra("IsCheckType", 3)
                    setFlags(FLAG_ACTIVITY_CLEAR_TOP)

                }.also {
                    startActivity(it)

                }

            }

            Type.DUP_DOCUMENT -> {
                Intent(this, DuplicateItemsActivity::class.java).apply {
                    putExtra("IsCheckType", 4)
                    setFlags(FLAG_ACTIVITY_CLEAR_TOP)

                }.also {
                    startActivity(it)

                }

            }

            Type.DUP_CONTACTS -> {
                startActivity(Intent(this, DuplicateContactScanningActivity::class.java))

            }

            Type.DUP_OTHER -> {
                Intent(this, DuplicateItemsActivity::class.java).apply {
                    putExtra("IsCheckType", 5)
                    setFlags(FLAG_ACTIVITY_CLEAR_TOP)

                }.also {
                    startActivity(it)

                }

            }

            Type.EMPTY -> {
                startActivity(Intent(this, EmptyFolderScanningActivity::class.java))

            }

            else -> {}
        }

    }

    /**
     * Asks for POST_NOTIFICATIONS through AksPermission, with the library's settings dialog tinted
     * in the primary and black colors; the grant listener has an empty body, so the outcome never
     * affects navigation.
     */
    private fun checkNotificationPermissionAbove33() {
        Log.d(mTAG, "checkNotificationPermissionAbove33")
        AksPermission.with(this)
            .permissions(POST_NOTIFICATIONS).skipAutoAskPermission()

            .isShowDefaultSettingDialog(true)
            .setDefaultSettingDialog(
                SettingDialogRequest()
                    .setDialogTitleColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.colorPrimary
                        )
                    )
                    .setDialogMessageColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.black
                        )
                    )
                    .setDialogPositiveColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.colorPrimary
                        )
                    )
                    .setDialogNegativeColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.colorPrimary
                        )
                    )
            )
            .request(object : PermissionResultListener() {
                override fun onGrantedResult(fGrantedList: MutableSet<String>) {
                }
            })

    }

    /**
     * Shared across activity instances; other code sets a flag to true to request a specific
     * option click, and rateClickEvents reacts to it.
     */
    companion object {
        var rateUsDialogClickOne = MutableLiveData(false)
        var rateUsDialogClickTwo = MutableLiveData(false)
        var rateUsDialogClickThree = MutableLiveData(false)

    }

    /**
     * Runs a Dexter request for the given set. When all are granted, R and newer still need
     * all-files access, so it goes to checkAllFilePermission; below R it proceeds at once. A
     * permanent denial leads to the settings dialog; any other denial only shows a toast, and the
     * user must tap again.
     */
    private fun checkPermissions(permissions: Array<String>) {
        Dexter.withContext(mContext).withPermissions(*permissions).withListener(object :
            MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                if (report.areAllPermissionsGranted()) {

                    if (VERSION.SDK_INT >= VERSION_CODES.R) {
                        checkAllFilePermission()
                    } else {
                        goToNextActivity()
                    }


                } else if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialog()
                } else {
                    Toast.makeText(mContext, getString(R.string.permission_required), Toast.LENGTH_SHORT)
                        .show()

                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>, token: PermissionToken
            ) {
                // Continues without a rationale screen so the system prompt appears directly.
                token.continuePermissionRequest()
            }
        }).check()
    }


    /**
     * Debounces navigation by 800 ms of elapsedRealtime: a call at 10,000 ms records that time, a
     * call at 10,500 ms returns early, and one at 10,900 ms goes on to the ad step.
     */
    private fun goToNextActivity() {

        if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        manageInterstitialAd()

    }


    /**
     * Entry point after an option is chosen. Contacts on R and newer need contact permissions
     * first and then all-files access; below R they need the combined storage and contact set.
     * Every other option needs only all-files access on R and newer, or the storage set below R.
     */
    private fun manageClick() {

        Log.d("MACMAC", "manageClick: backup click:$backupClick")

        when (backupClick.type) {
            Type.DUP_CONTACTS -> {
                if (VERSION.SDK_INT >= VERSION_CODES.R) {
                    if (checkPermissionContact(this)) {
                        if (Environment.isExternalStorageManager()) {
                            goToNextActivity()
                        } else checkAllFilePermission()
                    } else
                        checkPermissions(mPermissionContact)
                } else {
                    if (checkPermissionStorageContact(this)
                    ) {
                        goToNextActivity()
                    } else {
                        checkPermissions(mPermissionStorageContact)
                    }
                }
            }

            else -> {
                if (VERSION.SDK_INT >= VERSION_CODES.R) {
                    checkAllFilePermission()
                } else {
                    checkPermissions(mPermissionStorage)
                }
            }
        }

    }


    /**
     * Paces the interstitial with a stored click counter against the configured
     * home_interstitial_count. An ad is shown only when the configured value equals counter + 1,
     * and navigation then waits for the ad callback, which also resets the counter to 0; otherwise
     * the counter advances and navigation happens at once.
     */
    private fun manageInterstitialAd() {
        val count: Int = SharedPrefs.getInt(mContext, "HOME_INTERSTITIAL_AD_COUNT", 0)
        Log.d(mTAG, "manageInterstitialAd: count == $count")
        Log.d(
            mTAG,
            "manageInterstitialAd: count remote config == " + SharedPrefs.getInt(
                mContext,
                SharedPrefs.home_interstitial_count,
                0
            )
        )

        // With a configured value of 3, stored counts 0 and 1 just advance to 1 and 2, and the
        // next click sees 2 + 1 == 3 and shows the ad, so one ad every third click. A configured 0
        // can never match, since counter + 1 is at least 1.
        if (SharedPrefs.getInt(mContext, SharedPrefs.home_interstitial_count, 0) == SharedPrefs.getInt(
                mContext, "HOME_INTERSTITIAL_AD_COUNT", 0
            ) + 1
        ) {
            Log.d(mTAG, "onItemClick: HOME_INTERSTITIAL_AD_COUNT==3")
            InterstitialAdHelper.showInterstitialAd(
                this@MainActivity,
                true,
                AdsManager(mContext).isNeedToShowAds(),
                { _, _ ->
                    checkAndGoToNextScreen()

                    SharedPrefs.save(mContext, "HOME_INTERSTITIAL_AD_COUNT", 0)
                })
        } else {
            // The counter wraps from 10 to 0 instead of advancing, so it stays in 0..10 and
            // configured values above 11 never trigger an ad.
            if (SharedPrefs.getInt(mContext, "HOME_INTERSTITIAL_AD_COUNT", 0) == 10) {
                SharedPrefs.save(mContext, "HOME_INTERSTITIAL_AD_COUNT", 0)
            } else {
                SharedPrefs.save(mContext, "HOME_INTERSTITIAL_AD_COUNT", count + 1)

            }
            checkAndGoToNextScreen()

            Log.d(mTAG, "onItemClick: HOME_INTERSTITIAL_AD_COUNT not match")
        }
    }


    /**
     * Registers an always-enabled back callback that shows the exit dialog in place of the default
     * back handling.
     */
    private fun onBack() {
        onBackPressedDispatcher.addCallback(this@MainActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@MainActivity.displayExitDialog()

            }

        })

    }


    /**
     * Builds a new full-screen white dialog each time and replaces the stored reference. Its
     * button opens the system all-files-access screen with request code 2296, and onActivityResult
     * checks the result. Tapping outside or pressing back dismisses it without navigating.
     */
    private fun openDialog() {

        dialog = Dialog(ContextThemeWrapper(this, R.style.DialogSlideAnim))

        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_permission)
            window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val btnGrant = findViewById<Button>(R.id.grant_permission)
            btnGrant.setOnClickListener {
                val intent = Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                // The package: URI points the settings screen at this app rather than at a list of
                // apps.
                val uri = Uri.parse(String.format("package:%s", packageName))
                intent.setData(uri)
                try {
                    startActivityForResult(intent, 2296)
                } catch (e: ActivityNotFoundException) {
                }
            }

            show()
        }

    }


    /**
     * Opens this app's details settings; the request code, 202 for contacts and 200 otherwise,
     * tells onActivityResult which permission group to check again on return.
     */
    private fun openSettings() {
        val intent = Intent()
        intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.fromParts("package", packageName, null))
        when (backupClick.type) {
            Type.DUP_CONTACTS -> {
                startActivityForResult(intent, 202)
            }

            else -> {
                startActivityForResult(intent, 200)
            }
        }
    }

    /**
     * Rebuilds both option adapters through initData; it runs on the 555 result.
     */
    private fun removeAds() {

        initData()

    }

    /**
     * Has an effect only on R and newer: proceeds when the app is already external storage
     * manager, otherwise asks through openDialog. Below R it does nothing.
     */
    fun checkAllFilePermission() {
        if (VERSION.SDK_INT >= VERSION_CODES.R) {
            when {
                Environment.isExternalStorageManager() -> {
                    goToNextActivity()
                }

                else -> openDialog()
            }
        }
    }

    /**
     * Supplies this activity as the base class's context.
     */
    override val context: AppCompatActivity
        get() = this@MainActivity

    override fun setBinding(): ActivityNewHomeBinding = ActivityNewHomeBinding.inflate(layoutInflater)

    /**
     * The settings icon opens SettingActivity; the other taps are wired in initData.
     */
    override fun initActions() {


        mBinding.apply {
            ivSettings.setOnClickListener {
                startActivity(Intent(this@MainActivity, SettingActivity::class.java))
            }
        }

    }

    /**
     * Preloads the interstitial that manageInterstitialAd may show, and loads the custom native ad
     * with its shimmer placeholder into ad_view_container; both pass isNeedToShowAds to the ad
     * helpers. nativeAdModelHelper is lateinit, so initViews must have run before this.
     */
    override fun initAds() {

        InterstitialAdHelper.loadAd(
            mContext,
            AdsManager(mContext).isNeedToShowAds()
        )

        nativeAdModelHelper.loadNativeAdvancedAd(
            NativeAdsSize.Custom,
            mBinding.llAds.findViewById<FrameLayout>(R.id.ad_view_container),
           layoutInflater.inflate(R.layout.layout_new_home_native_ad, null),
          layoutInflater.inflate(R.layout.layout_new_home_native_ad_shimmer, null),
            isNeedToShowAds = AdsManager(mContext).isNeedToShowAds()
        )

    }

    /**
     * Creates both adapters afresh; it runs on every onResume and after removeAds. Each click
     * listener indexes the same list instance that its adapter shows, so a position always maps to
     * the option on screen, and the click stores it before calling manageClick.
     */
    override fun initData() {
        val duplicateOptionList = duplicateOptions
        duplicateAdapter = MainBackupAdapter(
            mContext,
            duplicateOptionList,
            object : RVClickListener {
                override fun onItemClick(position: Int) {
                    backupClick = duplicateOptionList[position]
                    manageClick()
                }
            }
        )
        mBinding.homeRvDuplicate.adapter = duplicateAdapter

        // Essential tools
        val essentialOptionList = essentialOption
        essentialAdapter = MainBackupAdapter(
            mContext,
            essentialOptionList,
            object : RVClickListener {
                override fun onItemClick(position: Int) {
                    backupClick = essentialOptionList[position]
                    manageClick()
                }
            }
        )
        mBinding.homeRvEssential.adapter = essentialAdapter

    }

    /**
     * Creates the native ad helper needed by initAds and onResume, hooks back handling, asks for
     * notifications when isTiramisuPlus() is true, and starts the rate observers.
     */
    override fun initViews() {
        nativeAdModelHelper = NativeAdModelHelper(mContext)
        onBack()
        if (isTiramisuPlus()) {
            checkNotificationPermissionAbove33()
        }
        rateClickEvents()

        // Both grids get the same spacing decoration, built with a count of 3.
        mBinding.homeRvDuplicate.addItemDecoration(RvGridSpacingItemDecoration(3, 0, true))
        mBinding.homeRvEssential.addItemDecoration(RvGridSpacingItemDecoration(3, 0, true))

    }

    /**
     * Clears the isDeleteFromEmpty flag on every result, then resumes the path that started the
     * screen, matched by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SharedPrefs.savePrefModeMultiProcess(this@MainActivity, "isDeleteFromEmpty", false)
        when (requestCode) {
            // Return from app settings for a non-contact option: storage is checked again, and R
            // and newer still need all-files access before navigating.
            200 -> {
                if (checkPermissionStorage(this)) {
                    if (VERSION.SDK_INT >= VERSION_CODES.R) {
                        checkAllFilePermission()
                    } else {
                        goToNextActivity()
                    }
                } else {
                    Toast.makeText(mContext, getString(R.string.permission_required), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Return from app settings for the contacts option: only contact access is checked
            // again here before going on.
            202 -> {
                if (checkPermissionContact(this)) {
                    if (VERSION.SDK_INT >= VERSION_CODES.R) {
                        checkAllFilePermission()
                    } else {
                        goToNextActivity()

                    }

                } else {
                    Toast.makeText(mContext, getString(R.string.permission_required), Toast.LENGTH_SHORT)
                        .show()
                }

            }

            // Return from the all-files-access screen: when access was granted, the permission
            // dialog is closed before navigation; otherwise a toast is shown and the dialog stays
            // up.
            2296 -> {
                if (VERSION.SDK_INT >= VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        dialog?.apply {
                            if (isShowing) {
                                cancel()
                            }
                        }
                        goToNextActivity()
                        Log.e(mTAG, "onActivityResult: Service Start ")
                    } else {
                        Toast.makeText(mContext, getString(R.string.permission_required), Toast.LENGTH_SHORT)
                            .show()
                    }

                }

            }

            // Runs only when the isLocaleChanged flag is set; it clears the flag, re-reads both
            // label strings and redraws both grids.
            229 -> if (SharedPrefs.getBoolean(mContext, "isLocaleChanged", false)) {
                SharedPrefs.saveBoolean(mContext, "isLocaleChanged", false)
                mBinding.txtLabel1.text = getString(R.string.app_name)
                mBinding.txtLabel2.text = getString(R.string.essential_tools)
                duplicateAdapter.notifyDataSetChanged()
                essentialAdapter.notifyDataSetChanged()
            }

            // Rebuilds the option lists through removeAds.
            555 -> {
                removeAds()
            }
        }
    }

    /**
     * Resets isDeleteFromEmpty, rebuilds the adapters and updates the shimmer placeholder for the
     * current ad state each time the activity returns to the foreground; the !! assumes
     * ad_view_container exists in llAds.
     */
    override fun onResume() {
        super.onResume()
        SharedPrefs.savePrefModeMultiProcess(
            mContext,
            "isDeleteFromEmpty",
            false
        )

        Log.e("UtilsKT", "onResume:MainActivity")
        initData()
        nativeAdModelHelper.manageShimmerLayoutVisibility(
            isNeedToShowAds = AdsManager(mContext).isNeedToShowAds(),
            NativeAdsSize.Custom, mBinding.llAds.findViewById<FrameLayout>(R.id.ad_view_container)!!,
            layoutInflater.inflate(R.layout.layout_new_home_native_ad_shimmer, null)
        )
    }

    /**
     * Observes the shared flags for this activity's lifecycle. Three selects essentialOption[1],
     * Two selects essentialOption[2], and One selects duplicateOptions[5], then each runs the
     * normal click path. Posting false afterwards keeps a later observer or activity instance from
     * running the same click again.
     */
    fun rateClickEvents() {

        rateUsDialogClickThree.observe(this@MainActivity) { it: Boolean ->
            if (it) {
                backupClick = essentialOption[1]
                manageClick()
                rateUsDialogClickThree.postValue(false)

            }

        }
        rateUsDialogClickTwo.observe(this@MainActivity) { it: Boolean ->
            if (it) {
                backupClick = essentialOption[2]
                manageClick()
                rateUsDialogClickTwo.postValue(false)

            }

        }
        rateUsDialogClickOne.observe(this@MainActivity) { it: Boolean ->
            if (it) {
                backupClick = duplicateOptions[5]
                manageClick()
                rateUsDialogClickOne.postValue(false)

            }

        }

    }

    /**
     * Non-cancelable dialog shown after a permanent denial: the positive button dismisses it and
     * opens app settings, and the negative button only dismisses it.
     */
    fun showSettingsDialog() {
        AlertDialog.Builder(this).setTitle("Permissions Required")
            .setMessage("Needs all permissions to work properly. Grant them in settings and try again.")
            .setPositiveButton(
                "Goto Settings"
            ) { dialog, which ->
                dialog.dismiss()
                openSettings()
            }.setNegativeButton(
                "Cancel"
            ) { dialog, which ->
                dialog.dismiss()
            }.setCancelable(false).create().show()
    }
}
