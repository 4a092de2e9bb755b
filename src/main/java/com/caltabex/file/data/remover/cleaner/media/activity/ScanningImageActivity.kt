/*
 * Shows image-scan progress while a ReadingAllImageFiles reader, started with execute(), reports
 * back through the SearchListener callbacks this activity implements. onCreate inflates the
 * binding, records itself in the companion and keeps the application context, then initUi sets the
 * hint text and starts the scan. updateUi receives a stage name plus a text value and updates the
 * counters on the UI thread, unless the stored stop flag is set. checkScanFinish writes two
 * preference flags, opens DuplicateImageActivity and finishes this screen. onResume separately
 * decides whether to show a native ad, sized by device model or screen diagonal.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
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
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllImageFiles
import com.example.appcenter.utilities.isOnline
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import pl.droidsonroids.gif.GifImageView
import kotlin.math.pow
import kotlin.math.sqrt

class ScanningImageActivity : AppCompatActivity(), SearchListener {
    private val STORAGE_PERMISSION_CODE = 35
    var mConnection: ServiceConnection? = null

    var scanningContext: Context? = null

    var wakeLock: PowerManager.WakeLock? = null

    var noti: NotificationCompat.Builder? = null

    var simage: Int = 0

    var tvScan: TextView? = null
    var tvCount: TextView? = null
    var tvScanning_1: TextView? = null

    var tvScanning_2: TextView? = null

    var tvScanning_3: TextView? = null

    var gifImageView: GifImageView? = null
    private var cursor: Cursor? = null

    private var path: String? = null
    var fl_baner: FrameLayout? = null
    var notificationManager: NotificationManager? = null
    var textFile: TextView? = null

    private lateinit var binding: ActivityScanningBinding

    companion object {
        /**
         * Holds the most recently created instance, assigned in onCreate.
         */
        var scanningImageActivity: ScanningImageActivity? = null
        const val CUSTOM_INTENT: String = "com.caltabex.file.data.remover.cleaner.media"
        private const val TAG: String = "ScanningImageActivity"
    }

    private fun initUi() {
        tvScan = findViewById<TextView>(R.id.tv_scan)
        gifImageView = findViewById(R.id.gifScanning)
        tvCount = findViewById<TextView>(R.id.tvCount)

        tvScanning_1 = findViewById<TextView>(R.id.tvScanning_1)

        tvScanning_2 = findViewById<TextView>(R.id.tvScanning_2)

        fl_baner = findViewById<FrameLayout>(R.id.fl_baner)


        // Android 10 (Q) and newer get a different hint text from older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.tvScan.setText(R.string.please_not)
        } else {
            binding.tvScan.setText(R.string.you_can_minimize_this_app_when_scanning_done_app_can_open_automatically)
        }
        // The scan starts only after the views and hint text are in place.
        scanForDuplicateFiles()
    }

    private fun scanForDuplicateFiles() {
        try {
            // Any exception thrown while building or starting the reader is logged and swallowed,
            // so the screen stays open without progress updates.
            ReadingAllImageFiles(scanningContext, this).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "scanForDuplicateFiles: " + e.message)
        }
    }

    private fun screenOrientationEnableForTablets() {
        // Orientation is locked to portrait only when the portrait_only resource is true;
        // otherwise the system default applies.
        if (this.resources.getBoolean(R.bool.portrait_only)) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun checkScanFinish() {
        // The notification stop flag is written through the application context, and the
        // navigate-from-home flag is set before the results screen opens.
        DuplicateFileRemoverSharedPreferences.setStopScanForNotification(scanningContext, true)
        DuplicateFileRemoverSharedPreferences.setNavigateFromHome(this, true)
        val intent = Intent(
            getApplicationContext(),
            DuplicateImageActivity::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            ).toBundle()
        )
        // Finishing here removes the scanning screen from the back stack, so leaving the results
        // screen does not return to it.
        finish()
        Log.e("aaa", "checkScanFinish: done")
    }

    override fun onBackPressed() {
        // Back does not close the screen; it shows the stop-scan popup and passes it a newly built
        // reader made from the same context and listener.
        PopUp(scanningContext!!, this).showAlertStopScanningImage(
            ReadingAllImageFiles(
                scanningContext,
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        scanningImageActivity = this
        // The application context is used for every preference call and for the reader.
        scanningContext = applicationContext
        screenOrientationEnableForTablets()
        initUi()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The ad shows only when GlobalData allows it and the device is online; otherwise both ad
        // containers are hidden.
        if (GlobalData.isNeedToAdShow(this) && isOnline(this)) {
            binding.flBaner.visibility = View.VISIBLE

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels
            // Each axis is pixels divided by dpi. For example, 720x1280 at 320 dpi gives 2.25 and
            // 4.0 inches, and a diagonal of sqrt(5.0625 + 16), about 4.59.
            val yInches = height / displayMetrics.ydpi
            val xInches = width / displayMetrics.xdpi
            val diagonalInches =
                sqrt(xInches.toDouble().pow(2.0) + yInches.toDouble().pow(2.0))
            Log.e(TAG, "onCreate: $diagonalInches")
            // Native ad size depends on the device model and the screen diagonal
            if (Build.MODEL == "Nokia 1") {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceSmall(
                    this,
                    binding.flBaner
                )
            } else if (Build.MODEL == "Coolpad 3505I") {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(this, binding.flBaner)
            } else if (diagonalInches.toFloat() <= 5.5) {
                // The two named models override the size check; other screens of 5.5 inches or
                // less, such as the 4.59 example, get the standard ad, and larger ones get the
                // large ad.
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(this, binding.flBaner)
            } else {
                OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceLarge(this, binding.flBaner)
            }
            Log.e(TAG, "onResume: load native banner")
        } else {
            binding.flBaner.visibility = View.GONE
            binding.adsContainer.visibility = View.GONE
        }
    }

    override fun updateUi(vararg count: String) {
        // Once the stored stop flag is true, callbacks are ignored and the views no longer change.
        if (!DuplicateFileRemoverSharedPreferences.isScannigStop(scanningContext)) {
            // View changes are posted to the UI thread because the callback may come from another
            // thread.
            runOnUiThread {
                // count[0] is the stage name, compared ignoring case, and count[1] is its text;
                // unknown stages do nothing, and fewer than two values would throw an index error.
                if (count[0].equals("scanning", ignoreCase = true)) {
                    binding.tvCount.text = count[1]
                    binding.tvScanning2.visibility = View.VISIBLE
                } else if (count[0].equals("sorting", ignoreCase = true)) {
                    // The sorting stage hides the counter and shows its text in tvScanning1, and
                    // INVISIBLE keeps tvScanning2's space in the layout.
                    binding.tvCount.visibility = View.GONE
                    binding.tvScanning1.text = count[1]
                    binding.tvScanning2.visibility = View.INVISIBLE
                }
            }
        }
    }
}
