/*
 * Shows a progress screen while a background video scan runs, then opens the duplicate-videos
 * screen. onCreate inflates the binding, applies the orientation flag, sets the hint text and
 * starts ReadingAllVideoFiles with this activity as its SearchListener. The scan reports progress
 * through updateUi and completion through checkScanFinish. Progress is dropped once the stop flag
 * in DuplicateFileRemoverSharedPreferences is set. onResume picks a native ad size or hides the ad
 * containers.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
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
import com.caltabex.file.data.remover.cleaner.media.readingfile.ReadingAllVideoFiles
import com.example.appcenter.utilities.isOnline
import com.google.android.gms.ads.AdView
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import pl.droidsonroids.gif.GifImageView
import kotlin.math.pow
import kotlin.math.sqrt

class ScanningVideoActivity : AppCompatActivity(), SearchListener {
  var mConnection: ServiceConnection? = null
  /**
   * Holds the application context, not the activity, for the scan and the stop-flag check.
   */
  var scanningContext: Context? = null
  var wakeLock: PowerManager.WakeLock? = null
  var notificationManager: NotificationManager? = null
  var noti: NotificationCompat.Builder? = null
  var adView: AdView? = null
  var textFile: TextView? = null
  var tvScan: TextView? = null
  var gifImageView: GifImageView? = null
  var tvCount: TextView? = null
  var tvScanning_1: TextView? = null
  var tvScanning_2: TextView? = null
  private lateinit var bd: ActivityScanningBinding

  private fun initUi() {
    tvScan = findViewById(R.id.tv_scan)
    gifImageView = findViewById(R.id.gifScanning)
    tvCount = findViewById(R.id.tvCount)
    tvScanning_1 = findViewById(R.id.tvScanning_1)
    tvScanning_2 = findViewById(R.id.tvScanning_2)
    // On Android Q and later the please_not text is shown; older versions get the text saying the
    // app can be minimized while scanning.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      bd.tvScan.setText(R.string.please_not)
    } else bd.tvScan.setText(R.string.you_can_minimize_this_app_when_scanning_done_app_can_open_automatically)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bd = ActivityScanningBinding.inflate(layoutInflater)
    setContentView(bd.root)
    scanningContext = applicationContext
    screenOrientationEnableForTablets()
    initUi()
    scanForDuplicateFiles()
    if (GlobalData.isNeedToAdShow(this) && isOnline(this)) {
      OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(this@ScanningVideoActivity, bd.flBaner)
    }
  }

  override fun onResume() {
    super.onResume()
    if (GlobalData.isNeedToAdShow(this)&& isOnline(this)) {
      val displayMetrics = DisplayMetrics()
      this.windowManager.defaultDisplay.getMetrics(displayMetrics)
      // The screen diagonal comes from pixels divided by dpi on each axis. For example, 720x1440
      // px at 320 dpi gives 2.25 by 4.5 inches, so about 5.03 inches, which falls to the standard
      // ad branch.
      val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
      val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
      val diagonalInches =
        sqrt(widthInches.toDouble().pow(2.0) + heightInches.toDouble().pow(2.0))
      Log.e("TAG", "onCreate: $diagonalInches")

      // The two named models are matched before the diagonal rule, so their ad size does not
      // depend on the measured screen.
      if (Build.MODEL =="Nokia 1"){
        OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceSmall(this, bd.flBaner)
      }  else if (Build.MODEL =="Coolpad 3505I"){
        OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(this, bd.flBaner)
      }  else if (diagonalInches.toFloat()<=5.5){
        OfflineNativeAdvancedHelper.loadOfflineNativeAdvance(this, bd.flBaner)
      } else{
        OfflineNativeAdvancedHelper.loadOfflineNativeAdvanceLarge(this, bd.flBaner)
      }
    }else{
      // Both the banner frame and its container are hidden, so no empty ad area is left when ads
      // are off or the device is offline.
      bd.flBaner.visibility = View.GONE
      bd.adsContainer.visibility = View.GONE
    }
  }

  @SuppressLint("WrongConstant")
  override fun checkScanFinish() {

    val intent = Intent(this, DuplicateVideosActivity::class.java)

    // The extra under key "tS" carries the value "videos" for the duplicates screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("tS", "videos")
    startActivity(
      intent, ActivityOptionsCompat.makeCustomAnimation(
        this,
        R.anim.slide_in_right, R.anim.slide_out_left
      ).toBundle()
    )
    // The scanning screen finishes, so going back from the results does not return to it.
    finish()
  }

  override fun onBackPressed() {
    // Back does not close the screen directly; it opens the stop-scanning popup, which is given a
    // new ReadingAllVideoFiles instance.
    PopUp(this, this).showAlertStopScanningVideo(ReadingAllVideoFiles(this,this))
  }

  override fun updateUi(vararg count: String) {
    // count[0] is a phase tag and count[1] its text; tags other than scanning or sorting change
    // nothing.
    if (!DuplicateFileRemoverSharedPreferences.isScannigStop(scanningContext)) {
      this.runOnUiThread {
        // While scanning, the running count text is shown and the second label is made visible.
        if (count[0].equals("scanning", ignoreCase = true)) {
          bd.tvCount.text = count[1]
          bd.tvScanning2.visibility = View.VISIBLE
        } else if (count[0].equals("sorting", ignoreCase = true)) {
          bd.tvCount.visibility = View.GONE
          bd.tvScanning1.text = count[1]
          bd.tvScanning2.visibility = View.INVISIBLE
        }
      }
    }
  }

  private fun scanForDuplicateFiles() {
    try {
      // The scan reports back through updateUi and checkScanFinish on this activity.
      ReadingAllVideoFiles(scanningContext, this).execute()
    } catch (exception: Exception) {
    }
  }

  // To Enable Landscape Mode In Tablets
  private fun screenOrientationEnableForTablets() {
    // When portrait_only is false, the orientation is left to the system.
    val portraitOnly = resources.getBoolean(R.bool.portrait_only)
    if (portraitOnly) {
      this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
  }


}
