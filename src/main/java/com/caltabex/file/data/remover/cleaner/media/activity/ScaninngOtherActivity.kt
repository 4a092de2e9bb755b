/*
 * Shows progress while ReadingAllOtherFiles scans for files, and reacts to its SearchListener
 * callbacks. onCreate stores the activity in the companion field, sets the hint text, starts the
 * scan and may load a native ad. updateUi shows the "scanning" or "sorting" phase text, and
 * checkScanFinish moves on to DuplicateOthersActivity and closes this screen. onResume picks the
 * ad size from the device model or the screen diagonal. The back key opens a stop-scanning popup
 * instead of leaving.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationCompat
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityScanningBinding
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllOtherFiles
import com.example.appcenter.utilities.isOnline
import com.google.android.gms.ads.AdView
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import pl.droidsonroids.gif.GifImageView

class ScaninngOtherActivity : AppCompatActivity(), SearchListener {
    private lateinit var binding : ActivityScanningBinding
    var tvCount: TextView? = null
    var tvScan: TextView? = null
    var tvScanning_1: TextView? = null
    var tvScanning_2: TextView? = null
    var wakeLock: PowerManager.WakeLock? = null
    var mConnection: ServiceConnection? = null
    var noti: NotificationCompat.Builder? = null
    var notificationManager: NotificationManager? = null
    var adView: AdView? = null
    var gifImageView: GifImageView? = null
    private val TAG: String ="ScaninngOtherActivity"

    private fun initUi() {
        tvScan = findViewById<TextView>(R.id.tv_scan)
        gifImageView = findViewById(R.id.gifScanning)
        tvCount = findViewById(R.id.tvCount)
        tvScanning_1 = findViewById(R.id.tvScanning_1)
        tvScanning_2 = findViewById(R.id.tvScanning_2)
        // The hint text depends on the Android version: Q and newer get one string, older versions
        // get the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.tvScan!!.setText(R.string.please_not)
        } else {
            binding.tvScan!!.setText(R.string.you_can_minimize_this_app_when_scanning_done_app_can_open_automatically)
        }
    }


    private fun scanForDuplicateFiles() {
        // Any exception from building or starting the scan is swallowed, so the screen stays open
        // without progress updates.
        try {
            ReadingAllOtherFiles(scaninngOtherActivity, this).execute()
        } catch (ignored: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come before scanForDuplicateFiles, because the scan is built with this
        // companion field; on the first launch it would otherwise still be null.
        scaninngOtherActivity = this
        screenOrientationEnableForTablets()
        initUi()
        scanForDuplicateFiles()

        if(GlobalData.isNeedToAdShow(this) && isOnline(this)){
            OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(this, binding.flBaner)
        }
    }

    override fun onResume() {
        super.onResume()
        if (GlobalData.isNeedToAdShow(this) && isOnline(this)) {
            binding.flBaner!!.visibility = View.VISIBLE
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The size in inches is pixels divided by dots per inch. For example, 1080/400 = 2.7
            // and 1920/400 = 4.8 give a diagonal of sqrt(7.29 + 23.04) ≈ 5.51, which is above 5.5,
            // so the large ad is used.
            val width = displayMetrics.widthPixels / displayMetrics.xdpi
            val height = displayMetrics.heightPixels / displayMetrics.ydpi
            var diagonalInches = Math.sqrt(Math.pow(width.toDouble(), 2.0) + Math.pow(height.toDouble(), 2.0))
            Log.e(TAG, "onCreate: $diagonalInches")
            // The two named models are checked before the diagonal, so their layouts are chosen by
            // model name and never by screen size.
            if (Build.MODEL == "Nokia 1") {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceSmall(this, binding.flBaner)
            } else if (Build.MODEL == "Coolpad 3505I") {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(this, binding.flBaner)
            } else if (diagonalInches.toFloat() <= 5.5) {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(this, binding.flBaner)
            } else {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceLarge(this, binding.flBaner)
            }

            Log.e(TAG, "onResume: load native banner")
        }else{
            binding.flBaner.visibility =View.GONE
            binding.adsContainer.visibility =View.GONE
        }
    }

    private fun screenOrientationEnableForTablets() {
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @SuppressLint("WrongConstant")
    override fun checkScanFinish() {
        // FLAG_ACTIVITY_CLEAR_TOP, the "tS" extra set to "others", and the finish() call below
        // together mean back navigation from the results screen does not return to this scan
        // screen.
        val intent = Intent(this, DuplicateOthersActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("tS", "others")
        startActivity(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left).toBundle()
        )
        finish()
    }

    override fun onBackPressed() {
        // super is not called, so back alone never closes the screen. The popup gets a new
        // ReadingAllOtherFiles made here, not the instance started in scanForDuplicateFiles.
        PopUp(this, this).showAlertStopScanningOther(ReadingAllOtherFiles(this, this))
    }

    /**
     * count[0] names the phase and count[1] holds its text, so at least two values are needed.
     * Phases other than "scanning" and "sorting" are ignored. Nothing changes once the stop flag
     * in preferences is set. The views are updated through runOnUiThread, so calls from another
     * thread are safe for them.
     */
    override fun updateUi(vararg count: String) {
        if (!DuplicateFileRemoverSharedPreferences.isScannigStop(scaninngOtherActivity)) {
            runOnUiThread {
                if (count[0].equals("scanning", ignoreCase = true)) {
                    binding.tvCount!!.text = count[1]
                    binding.tvScanning2!!.visibility =View.VISIBLE
                } else if (count[0].equals("sorting", ignoreCase = true)) {
                    binding.tvCount!!.visibility =View.GONE
                    binding.tvScanning1!!.text = count[1]
                    binding.tvScanning2!!.visibility =View.INVISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Holds the most recently created instance and is read by the scan and by updateUi's stop
         * check.
         */
        var scaninngOtherActivity: ScaninngOtherActivity? = null
    }
}
