/*
 * Shows details of one video passed in the launching intent under the "videoItem" extra: its name,
 * extension, size, duration, modified date, path and a small thumbnail, and lets the user open it
 * in an external player. onCreate inflates the binding, keeps the application context, applies the
 * portrait lock, then calls assignValuesToWidgets before initUi, because initUi reads the string
 * fields that the first call fills. Opening the file goes through a FileProvider content URI.
 * onActivityResult handles a storage-access folder pick, either saving the granted tree URI or
 * reopening the picker. onResume shows a native ad and gift icon only when ads are enabled and the
 * device is online.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityPreviewVideoBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.VideoItem
import com.example.appcenter.utilities.isOnline
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.brirodex.planner.time.clock.manager.reminder.adshelper.GiftIconHelper
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PreviewVideoActivity : AppCompatActivity(), VideosMarkedListener,
    View.OnClickListener {

    private val imageLoader: ImageLoader =
        GlobalVarsAndFunctions.getImageLoadingInstance()
    private val options: DisplayImageOptions =
        GlobalVarsAndFunctions.getOptions()
    var videoItem: VideoItem? = null
    var path: String? = null
    var fileName: String? = null
    var fileType: String? = null
    var fileSize: String? = null
    var imageResolution: String? = null
    var modifiedDate: String? = null
    private lateinit var bd: ActivityPreviewVideoBinding

    var previewActivityContext: Context? = null

    var backpress_home: ImageButton? = null
    var imageView: ImageView? = null
    var tvFileName: TextView? = null
    var tvFileType: TextView? = null
    var tvFileSize: TextView? = null
    var tvResolution: TextView? = null
    var tvModifiedDate: TextView? = null
    var tvPath: AutoScrollableTextView? = null
    var videosMarkedListener: VideosMarkedListener? = null
    var activity: PreviewVideoActivity? = null
    private var iv_more_app: ImageView? = null
    private var iv_blast: ImageView? = null
    var iBPlayVideo: ImageView? = null
    private var is_closed = false



    private fun assignValuesToWidgets() {
        val bundle = this.intent.extras
        if (bundle != null) {
            // If the extras or this key are absent, videoItem stays null and the !! dereference on
            // the next line throws, so callers must always supply a VideoItem.
            videoItem = bundle.getSerializable("videoItem") as VideoItem?
        }
        fileName = GlobalVarsAndFunctions.getFileName(videoItem!!.video)
        fileType = GlobalVarsAndFunctions.getExtension(videoItem!!.video)
        fileSize =GlobalVarsAndFunctions.getStringSizeLengthFile(videoItem!!.sizeOfTheFile)
        // imageResolution carries the video duration text, and initUi compares it with "NA" to
        // choose between the thumbnail and a placeholder image.
        imageResolution = videoItem!!.videoDuration
        // The pattern gives an abbreviated month, day, a comma, a four-digit year and 24-hour
        // time, with a trailing space in the output.
        val dateFormat = SimpleDateFormat("MMM dd,yyyy HH:mm:ss ") //date formatter
        // dateAndTime is passed to Date as milliseconds since the epoch.
        val dateObject = Date(videoItem!!.dateAndTime) //date object
        modifiedDate = dateFormat.format(dateObject) //formatted date is stored in modified date
        path = videoItem!!.video

    }

    private fun initUi() {
        backpress_home = findViewById<ImageButton>(R.id.backpressHome)
        imageView = findViewById(R.id.zoomableImageView)
        tvFileName = findViewById(R.id.fileName)
        tvFileType = findViewById(R.id.fileType)
        tvFileSize = findViewById(R.id.fileSize)
        tvResolution = findViewById(R.id.imageResolution)
        tvModifiedDate = findViewById(R.id.modifiedDate)
        tvPath = findViewById(R.id.path)

        if (GlobalData.isNeedToAdShow(this.applicationContext)){
            GiftIconHelper(this)
        }

        iBPlayVideo  = findViewById<ImageView>(R.id.playVideo)


        val totalNumberOfVideosLoaded = intent.getIntExtra("totalNumberOfFiles", 0)
        // ThumbnailUtils decodes a small frame from the file at path; it can return null when the
        // file cannot be decoded, and setImageBitmap then shows no image.
        var bitmap = ThumbnailUtils.createVideoThumbnail(path!!,MediaStore.Video.Thumbnails.MICRO_KIND)




        bd.fileName.setText(fileName)
        bd.fileType.setText(fileType)
        bd.fileSize.setText(fileSize)
        bd.imageResolution.setText(imageResolution)
        // A duration of "NA" shows the no-preview drawable instead of the thumbnail, so the image
        // area always shows something.
        if (imageResolution == "NA"){
            bd.zoomableImageView.setImageDrawable(ContextCompat.getDrawable(
                previewActivityContext!!,R.drawable.img_no_preview))
        }
        else{
            bd.zoomableImageView.setImageBitmap(bitmap)
        }
        bd.modifiedDate.setText(modifiedDate)
        bd.path.setText(path)
        videosMarkedListener = this
        // A new playvideo instance handles taps on the play button; see that class for how the
        // file is opened.
        bd.playVideo.setOnClickListener(playvideo())



    }

    /**
     * The boolean comes from resources, so its value can differ by resource qualifiers; when it is
     * true the screen is locked to portrait, otherwise orientation is left as declared.
     */
    private fun screenOrientationEnableForTablets() {
        if (
            resources.getBoolean(R.bool.portrait_only)
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The VideosMarkedListener callbacks below have empty bodies, so calls made through
     * videosMarkedListener have no effect on this screen.
     */
    override fun updateDuplicateFoundVideos(duplicateFound: Int) {
    }

    override fun updateVideoPageDetails(
        path: String,
        fileName: String,
        fileSize: Int,
        date: Any
    ) {
    }

    override fun updateMarkedVideos() {
    }


    override fun photosCleanedVideos(numberOfPhotosCleaned: Int) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only a successful result for the document-tree request is handled; a cancelled pick or
        // any other request code does nothing here.
        if (requestCode == GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE && resultCode == Activity.RESULT_OK) {
            // The picked tree's display name decides whether the selection counts as the proper
            // folder.
            val isProperDcimPathSelected = CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper(
                previewActivityContext,
                DocumentFile.fromTreeUri(this, resultData!!.data!!)!!.name
            )

            // If the proper folder was selected,
            // the granted storage access permission is stored
            if (isProperDcimPathSelected) {
                // The tree URI is saved as a string so it can be read back from preferences later.
                DuplicateFileRemoverSharedPreferences.setStorageAccessFrameWorkURIPermission(
                    previewActivityContext,
                    resultData.data.toString()
                )
            } else {
                Toast.makeText(
                    previewActivityContext,
                    "Please select parent external storage dir",
                    Toast.LENGTH_SHORT
                ).show()
                // The picker is launched again after the toast, so the user is asked repeatedly
                // until a proper folder is picked or the picker is cancelled.
                startActivityForResult(
                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                    GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE
                )
            }
        }
    }

    override fun onBackPressed() {
        // The slide animation is set before super finishes the activity, so it applies to this
        // closing transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        super.onBackPressed()
    }

    /**
     * Shares the video through the system chooser using a plain file URI built from videoItem's
     * path.
     */
    inner class share : View.OnClickListener {
        override fun onClick(v: View) {
            val videoFile = File(videoItem!!.video)
            val contentUri = Uri.fromFile(videoFile)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.type = "video/*"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share video File"))
        }
    }

    inner class back : View.OnClickListener{
        override fun onClick(v: View) {
            onBackPressed()
        }
    }

    /**
     * Asks another app to play the file at path.
     */
    inner class playvideo : View.OnClickListener{
        override fun onClick(v: View) {
            val intent = Intent()
            intent.setAction(android.content.Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // The FileProvider authority is the package name plus ".fileprovider" and must match
            // the provider declared for the app, or getUriForFile throws IllegalArgumentException.
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    this@PreviewVideoActivity,
                    this@PreviewVideoActivity.applicationContext.packageName + ".fileprovider",
                    File(path!!)
                ), "video/*"
            )
            // The read grant lets the receiving player open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK is required because the intent is started from the application context held
            // in previewActivityContext rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no app can handle the video, the exception is swallowed and the tap has no
            // visible effect.
            try {
                previewActivityContext!!.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }

            window.setFormat(PixelFormat.TRANSLUCENT)
            val mediaController = MediaController(this@PreviewVideoActivity)
            val videoview = VideoView(this@PreviewVideoActivity)
            videoview.setMediaController(mediaController)
            // The same content URI is built again for the local VideoView.
            val uridata : Uri = FileProvider.getUriForFile(
                this@PreviewVideoActivity,
                this@PreviewVideoActivity.applicationContext.packageName + ".fileprovider",
                File(path!!)
            )
            videoview.setVideoURI(uridata)

            Log.e("TAG", "onClick: $path", )
            videoview.requestFocus()
            videoview.start()


        }
    }

    override fun onClick(v: View) {
        // Only the back button's id closes the screen; clicks from any other view are ignored.
        if (v.id == R.id.backpressHome) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bd = ActivityPreviewVideoBinding.inflate(layoutInflater)
        setContentView(bd.root)
        // The application context is kept for toasts, drawables, preference writes and starting
        // the player.
        this.previewActivityContext = applicationContext
        this.screenOrientationEnableForTablets()
        // assignValuesToWidgets must run before initUi, since initUi dereferences path with !! and
        // displays the fields filled here.
        assignValuesToWidgets()
        initUi()
        // This lambda replaces the listener on the back button, so a tap there finishes the
        // activity.
        findViewById<View>(R.id.backpressHome).setOnClickListener { finish() }

    }

    override fun onResume() {
        super.onResume()
        // The ad container is filled only when both the ad flag and the connectivity check pass.
        if (GlobalData.isNeedToAdShow(this) && isOnline(this)) {
            OfflineNativeAdvancedHelper.loadOfflineGoogleNativeBanner(this, bd.llFrameLayout)
            GiftIconHelper(this)
        } else {
            GlobalData.isNeedToAdShow(this)
        }
    }

}
