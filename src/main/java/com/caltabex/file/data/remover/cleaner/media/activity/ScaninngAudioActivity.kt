/*
 * Runs the audio duplicate scan screen and hands off to the results screen when the scan ends.
 * onCreate builds the layout, stores this instance in the companion field, sets orientation and
 * hint text, then starts ReadingAllAudioFiles with this activity as its SearchListener. Progress
 * arrives through updateUi, which switches the display between a scanning count and a sorting
 * message. checkScanFinish opens DuplicateAudiosActivity and closes this screen. onResume either
 * loads an offline native ad sized to the device or hides the ad views.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityScanningBinding
import com.caltabex.file.data.remover.cleaner.media.callbacks.SearchListener
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllAudioFiles
import com.example.appcenter.utilities.isOnline
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import pl.droidsonroids.gif.GifImageView
import kotlin.math.pow
import kotlin.math.sqrt

class ScaninngAudioActivity : AppCompatActivity(), SearchListener {
    var mConnection: ServiceConnection? = null
    var notificationManager: NotificationManager? = null

    private lateinit var bd: ActivityScanningBinding
    var tvScan: TextView? = null
    var textFile: TextView? = null
    var gifImageView: GifImageView? = null
    var tvCount: TextView? = null
    var tvScanning_1: TextView? = null
    var tvScanning_2: TextView? = null

    /**
     * Looks up the views by id, then sets the hint shown through the binding: Android 10 (Q) and
     * above get please_not, older versions get the minimize message.
     */
    private fun initUi() {
        tvScan = findViewById(R.id.tv_scan)
        gifImageView = findViewById(R.id.gifScanning)
        tvCount = findViewById(R.id.tvCount)
        tvScanning_1 = findViewById(R.id.tvScanning_1)
        tvScanning_2 = findViewById(R.id.tvScanning_2)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bd.tvScan.setText(R.string.please_not)
        } else {
            bd.tvScan.setText(R.string.you_can_minimize_this_app_when_scanning_done_app_can_open_automatically)
        }
    }

    companion object {
        /**
         * Set in onCreate before the scan starts, because scanForDuplicateFiles passes it to the
         * scanner and updateUi reads the stop flag through it.
         */
        var scaninngAudioActivity: ScaninngAudioActivity? = null
    }

    private fun scanForDuplicateFiles() {
        try {
            // The companion instance and this (as the listener) go to the scanner; any exception
            // thrown while starting it is caught, so the screen stays open without a scan.
            ReadingAllAudioFiles(
                scaninngAudioActivity, this
            ).execute()
        } catch (e: Exception) {
        }
    }

    private fun screenOrientationEnableForTablets() {
        // Forces portrait only when the portrait_only boolean resource is true; otherwise the
        // requested orientation is left unchanged.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @SuppressLint("WrongConstant")
    override fun checkScanFinish() {
        Log.e("Scanning", "checkScanFinish:checkScanFinish ")
        val intent = Intent(this, DuplicateAudiosActivity::class.java)
        // Calling finish() after starting the results screen removes this scanning screen, so
        // pressing back there does not return to a finished scan.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("tS", "audios")
        startActivity(
            intent, ActivityOptionsCompat.makeCustomAnimation(
                this, R.anim.slide_in_right, R.anim.slide_out_left
            ).toBundle()
        )
        finish()
    }

    override fun onBackPressed() {
        // Back does not close the screen directly; a confirmation popup is shown and given a new
        // ReadingAllAudioFiles built for this activity.
        PopUp(this, this).showAlertStopScanningAudio(ReadingAllAudioFiles(this, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bd = ActivityScanningBinding.inflate(layoutInflater)
        setContentView(bd.root)
        scaninngAudioActivity = this
        screenOrientationEnableForTablets()
        initUi()
        // Runs last so the binding, companion field and hint text are ready before any progress
        // callback arrives.
        scanForDuplicateFiles()

    }

    override fun onResume() {
        super.onResume()
        val adShow: Boolean = GlobalData.isNeedToAdShow(this)
        if (adShow && isOnline(this)) {
            // Screen diagonal in inches picks the ad size
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val widthPixels: Float = displayMetrics.widthPixels.toFloat()
            val heightPixels: Float = displayMetrics.heightPixels.toFloat()
            val yInches = heightPixels / displayMetrics.ydpi
            val xInches = widthPixels / displayMetrics.xdpi
            // Example: 1080×1920 px at 400 dpi gives 2.7 × 4.8 in, and √(7.29 + 23.04) ≈ 5.51 in,
            // which is above 5.5, so the large ad is loaded.
            val diagonalInches = sqrt(xInches.toDouble().pow(2.0) + yInches.toDouble().pow(2.0))
            Log.e("TAG", "onCreate: $diagonalInches")
            var model = Build.MODEL

            Log.e("TAG", "onResume: $model")
            // Two specific device models are matched by exact Build.MODEL string before the size
            // rule: the first gets the small ad, the second the standard one.
            if (model.equals("Nokia 1")) {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceSmall(
                    this, bd.flBaner
                )
            } else if (model.equals("Coolpad 3505I")) {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(
                    this, bd.flBaner
                )
            } else if (diagonalInches.toFloat() <= 5.5) {

                OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(
                    this, bd.flBaner
                )
            } else {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceLarge(
                    this, bd.flBaner
                )
            }

        } else {
            // When no ad is due or the device is offline, both the banner frame and its container
            // are hidden.
            bd.flBaner.visibility = View.GONE
            bd.adsContainer.visibility = View.GONE
        }
    }


    override fun updateUi(vararg count: String) {
        // count[0] names the phase and count[1] holds its text; the update is skipped once
        // preferences mark scanning as stopped, and runOnUiThread keeps view changes on the main
        // thread.
        if (!DuplicateFileRemoverSharedPreferences.isScannigStop(scaninngAudioActivity)) runOnUiThread {
            Log.e("Scanning", "updateUi:updateUi")
            if (count[0].equals(
                    "scanning", ignoreCase = true
                )
            ) {
                // In the scanning phase, the count label shows the progress text and the second
                // scanning label is made visible.
                bd.tvCount.text = count[1]
                bd.tvScanning2.setVisibility(View.VISIBLE)
            } else if (count[0].equals(
                    "sorting", ignoreCase = true
                )
            ) {
                // Sorting hides the count, puts the message in the first label and makes the
                // second invisible while keeping its space; any other phase changes nothing.
                bd.tvCount.visibility = View.GONE
                bd.tvScanning1.text = count[1]
                bd.tvScanning2.setVisibility(View.INVISIBLE)
            }

        }
    }


}
