/*
 * Runs the document-scanning screen and moves on to the duplicate-documents screen when the scan
 * is done. onCreate inflates the view binding and stores this activity in the companion reference.
 * It then sets the orientation and the hint text, and starts ReadingAllDucoumntFiles with this
 * activity as the listener. As a SearchListener, the activity takes progress through updateUi and
 * completion through checkScanFinish. onResume chooses whether to load an offline native ad, and
 * at which size, and the back key opens a stop-scanning alert instead of leaving.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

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
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllDucoumntFiles
import com.example.appcenter.utilities.isOnline
import com.google.android.gms.ads.AdView
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper

import pl.droidsonroids.gif.GifImageView

class ScaninngDocumentActivity : AppCompatActivity(), SearchListener {
    var adView: AdView? = null
    var gifImageView: GifImageView? = null
    var mConnection: ServiceConnection? = null
    var tvCount: TextView? = null
    var tvScan: TextView? = null
    var tvScanning_1: TextView? = null
    var tvScanning_2: TextView? = null
    var noti: NotificationCompat.Builder? = null
    /**
     * View binding, set in onCreate before any other method reads it; updateUi and onResume write
     * to views only through it.
     */
    private lateinit var bd: ActivityScanningBinding
    var notificationManager: NotificationManager? = null

    var wakeLock: PowerManager.WakeLock? = null
    private fun initUi() {
        tvScan = findViewById(R.id.tv_scan)
        gifImageView = findViewById(R.id.gifScanning)
        tvCount = findViewById(R.id.tvCount)
        tvScanning_1 = findViewById(R.id.tvScanning_1)
        tvScanning_2 = findViewById(R.id.tvScanning_2)
        // On Android Q and later the scan text uses please_not; on older versions it uses the hint
        // about minimizing the app while scanning runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bd.tvScan.setText(R.string.please_not)
        } else {
            bd.tvScan.setText(R.string.you_can_minimize_this_app_when_scanning_done_app_can_open_automatically)
        }
    }

    private fun scanForDuplicateFiles() {
        try {
            // Gets the companion reference, so this call must stay after that reference is set in
            // onCreate. The empty Void array means the task gets no parameters, and any exception
            // thrown while starting it is caught and ignored.
            ReadingAllDucoumntFiles(scaninngDocumentActivity, this).execute(*arrayOfNulls<Void>(0))
        } catch (e: java.lang.Exception) {
        }
    }

    private fun screenOrientationEnableForTablets() {
        // The portrait_only resource flag decides whether portrait is locked; when it is false the
        // orientation is left as it is.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun checkScanFinish() {
        val i = Intent(this@ScaninngDocumentActivity, DuplicateDocumentsActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing DuplicateDocumentsActivity in the back stack,
        // and the "tS" extra with value "documents" tells it which kind of result to show.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra("tS", "documents")
        startActivity(
            i, ActivityOptionsCompat.makeCustomAnimation(
                this@ScaninngDocumentActivity, R.anim.slide_in_right, R.anim.slide_out_left
            ).toBundle()
        )
        // finish runs after the slide animation is started, so the back key from the results
        // screen does not return to this scanning screen.
        finish()
    }


    override fun onBackPressed() {
        // The back key does not close the screen directly; PopUp shows the stop-scanning alert and
        // is given a ReadingAllDucoumntFiles built for this activity.
        PopUp(this, this).showAlertStopScanningDocumnet(
            ReadingAllDucoumntFiles(
                this, this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bd = ActivityScanningBinding.inflate(layoutInflater)
        setContentView(bd.root)
        scaninngDocumentActivity = this

        screenOrientationEnableForTablets()
        initUi()
        scanForDuplicateFiles()
    }

    override fun onResume() {
        super.onResume()
        if (GlobalData.isNeedToAdShow(this) && (isOnline(
                this
            ))
        ) {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val widthPixels = metrics.widthPixels.toFloat()
            val heightPixels = metrics.heightPixels.toFloat()
            val widthDpi = metrics.xdpi
            val heightDpi = metrics.ydpi
            // Dividing pixels by the physical dpi gives inches. For example, 720×1280 at 320 dpi
            // gives 2.25 × 4 in, and the diagonal is sqrt(5.06 + 16) ≈ 4.59 in.
            val widthInches = widthPixels / widthDpi
            val heightInches = heightPixels / heightDpi
            val diagonalInches =
                Math.sqrt(Math.pow(widthInches.toDouble(), 2.0) + (Math.pow(heightInches.toDouble(),
                    2.0)))
            Log.e("TAG", "onCreate: " + diagonalInches)

            // The native ad size depends on the device model and the screen diagonal in inches
            if (Build.MODEL == "Nokia 1") {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceSmall(
                    this, bd.flBaner
                )
            } else if (Build.MODEL == "Coolpad 3505I") {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(
                    this, bd.flBaner
                )
            } else {
                // A diagonal of 5.5 in or less gets the standard ad, so the 4.59 in example above
                // uses loadOfflineNativeAdvance, and larger screens get the large one.
                if (diagonalInches.toFloat() <= 5.5) {
                    OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(
                        this, bd.flBaner
                    )
                } else {
                    OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceLarge(
                        this, bd.flBaner
                    )
                }
            }
        } else {
            // Without an ad, both the banner frame and its container are hidden.
            bd.flBaner.visibility = View.GONE
            bd.adsContainer.visibility = View.GONE
        }

    }

    override fun updateUi(vararg count: String) {
        // No update is made once the stored stop flag is set.
        if (!DuplicateFileRemoverSharedPreferences.isScannigStop(
                scaninngDocumentActivity
            )
        ) {
            // Posted to the main thread so that a call from a background thread can still change
            // views.
            runOnUiThread {
                // count[0] is the phase and count[1] is its text; for any other phase nothing
                // changes.
                if (count[0].equals("scanning", ignoreCase = true)) {
                    bd.tvCount.text = count[1]
                    bd.tvScanning2.visibility = View.VISIBLE
                } else if (count[0].equals("sorting", ignoreCase = true)) {
                    bd.tvCount.visibility = View.GONE
                    bd.tvScanning1.text = count[1]
                    // INVISIBLE, unlike GONE, keeps tvScanning2's space in the layout.
                    bd.tvScanning2.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * A static reference set in onCreate and used by scanForDuplicateFiles and updateUi; it is
         * null until onCreate runs.
         */
        var scaninngDocumentActivity: ScaninngDocumentActivity? = null
    }

}
