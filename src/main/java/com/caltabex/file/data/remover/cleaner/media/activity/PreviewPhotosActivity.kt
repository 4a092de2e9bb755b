/*
 * Shows one image file's preview and details, taken from a serialized ImageItem passed in the
 * launching intent under the key "imageItem". onCreate inflates the binding, configures the image
 * loader and may lock the orientation. It then calls assignValuesToWidgets before initUi, because
 * initUi loads the bitmap from path and writes the derived strings into the views. Tapping a real
 * preview hands the file to another app through a FileProvider content URI with ACTION_VIEW. The
 * activity also processes a storage access framework tree-pick result, storing an accepted URI in
 * shared preferences or asking again, while its image, video and audio listener callbacks have
 * empty bodies.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.BitmapLoader
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityPreviewBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.ImagesMarkedListener
import com.caltabex.file.data.remover.cleaner.media.interfac.VideosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem
import com.example.appcenter.utilities.isOnline
import com.nostra13.universalimageloader.core.ImageLoader
import com.brirodex.planner.time.clock.manager.reminder.adshelper.GiftIconHelper
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The three marked-listener interfaces are met by the empty methods below; initUi stores this
 * instance in imagesMarkedListener.
 */
class PreviewPhotosActivity : AppCompatActivity(), ImagesMarkedListener, VideosMarkedListener,
    AudiosMarkedListener, View.OnClickListener {
    /**
     * These strings are derived from imageItem in assignValuesToWidgets and then copied into the
     * bound text views by initUi.
     */
    var fileName: String? = null
    var fileType: String? = null
    var fileSize: String? = null
    var imageResolution: String? = null
    var modifiedDate: String? = null
    /**
     * Holds ImageItem.image; it is null until assignValuesToWidgets runs, and the image click
     * listener dereferences it with !!, so that ordering must hold.
     */
    var path: String? = null
    var imageItem: ImageItem? = null
    var imageView: ImageView? = null
    private var backpress_image: ImageButton? = null
    var imagesMarkedListener: ImagesMarkedListener? = null
    /**
     * Set to applicationContext in onCreate rather than to the activity; the placeholder branch of
     * initUi dereferences it with !!, so it must be assigned before initUi.
     */
    var previewActivityContext: Context? = null
    var iVShare: ImageView? = null
    var iVDelete: ImageView? = null

    //For displaying details
    var tvFileName: TextView? = null
    var tvFileType: TextView? = null
    var tvFileSize: TextView? = null
    var tvResolution: TextView? = null
    var tvModifiedDate: TextView? = null
    /**
     * Assigned in the init block during construction, so it already exists when onCreate
     * configures it.
     */
    private val imageLoader: ImageLoader
    private lateinit var binding: ActivityPreviewBinding

    private val TAG = "PreviewPhotosActivity"
    private var is_closed = false


    @SuppressLint("SimpleDateFormat")
    private fun assignValuesToWidgets() {
        //Assign the values to the fields
        val bundle = intent.extras
        if (bundle != null) {
            // If the extras or the key are missing, imageItem stays null and the !! on the next
            // line throws, so callers must supply an ImageItem.
            imageItem = bundle.getSerializable("imageItem") as ImageItem?
        }
        fileName = GlobalVarsAndFunctions.getFileName(imageItem!!.image)
        fileType = GlobalVarsAndFunctions.getExtension(imageItem!!.image)
        fileSize =
            GlobalVarsAndFunctions.getStringSizeLengthFile(imageItem!!.sizeOfTheFile)
        imageResolution = imageItem!!.imageResolution
        // The pattern gives an abbreviated month, a two-digit day, a comma directly followed by a
        // four-digit year, then 24-hour time with a trailing space, in the default locale and time
        // zone.
        val dateFormat = SimpleDateFormat("MMM dd,yyyy HH:mm:ss ")
        // Date treats dateAndTime as milliseconds since the epoch.
        val date = Date(imageItem!!.dateAndTime)
        modifiedDate = dateFormat.format(date)
        path = imageItem!!.image
    }

    private fun initLintener() {
        // Only the back button is wired here; the image click listener is attached at the end of
        // initUi.
        binding.backpressImage.setOnClickListener(this)

    }

    private fun initUi() {
        // These look-ups fill the nullable fields, while the visible content below is written
        // through the binding.
        backpress_image = findViewById(R.id.backpress_image)
        tvNoPreviewMsg = findViewById(R.id.tv_no_preview)
        imageView = findViewById(R.id.zoomableImageView)


        //Related to fields
        tvFileName = findViewById(R.id.fileName)
        tvFileType = findViewById(R.id.fileType)
        tvFileSize = findViewById(R.id.fileSize)
        tvResolution = findViewById(R.id.imageResolution)
        tvModifiedDate = findViewById(R.id.modifiedDate)
        tvPath = findViewById(R.id.path)
        // A gift icon helper is created here only when ads are needed; onResume may construct
        // another one.
        if (GlobalData.isNeedToAdShow(applicationContext)) {
            GiftIconHelper(this)
        }

        // A null result selects the placeholder branch; otherwise the scaled bitmap is shown.
        val scaled_bitmap = BitmapLoader.loadBitmap(path, 300, 300)
        if (scaled_bitmap != null) {
            binding.tvNoPreview.visibility = View.GONE
            binding.zoomableImageView.setImageBitmap(scaled_bitmap)
            // Enabling the view only when a real bitmap loaded decides whether a tap can reach the
            // external viewer.
            binding.zoomableImageView.isEnabled = true // Make the image view clickable
            binding.zoomableImageView.isClickable = true
        } else {
            binding.tvNoPreview.visibility = View.GONE
            // The placeholder drawable is fetched through the application context.
            binding.zoomableImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    previewActivityContext!!,
                    R.drawable.img_no_preview
                )
            )
            binding.zoomableImageView.isEnabled = false // Make the image view non-clickable
            binding.zoomableImageView.isClickable = false
        }
        binding.fileName.setText(fileName)
        binding.fileType.setText(fileType)
        binding.fileSize.setText(fileSize)
        binding.imageResolution.setText(imageResolution)
        binding.modifiedDate.setText(modifiedDate)
        binding.path.setText(path)
        imagesMarkedListener = this
        // setOnClickListener itself marks a view clickable, so the disabled state set in the
        // placeholder branch is what keeps a tap from launching the viewer.
        binding.zoomableImageView.setOnClickListener(ViewImageClickListener())
    }


    @SuppressLint("SourceLockedOrientationActivity")
    private fun screenOrientationEnableForTablets() {
        // The portrait_only boolean resource decides; when it is false the requested orientation
        // is left unchanged.
        val onlyPortraitMode = resources.getBoolean(R.bool.portrait_only)
        if (onlyPortraitMode) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    /**
     * Filled by findViewById in initUi.
     */
    var tvNoPreviewMsg: TextView? = null

    var tvPath: AutoScrollableTextView? = null

    /**
     * Empty bodies: this screen ignores all page, duplicate, mark and cleaned-count updates.
     */
    override fun updatePhotoPageDetails(
        totalImages: String, totalSize: String, totalImagesCleaned: Int,
        o: Any
    ) {
    }

    override fun updateDuplicateFoundImages(duplicateFound: Int) {}
    override fun updateMarkedImages() {}
    override fun updateVideoPageDetails(
        totalVideos: String, totalSize: String, totalVideosCleaned: Int,
        o: Any
    ) {
    }

    override fun updateDuplicateFoundVideos(duplicateFound: Int) {}
    override fun updateMarkedVideos() {}
    override fun updateAudioPageDetails(
        totalAudios: String,
        totalSize: String,
        totalAudiosCleaned: Int,
        o: Any
    ) {
    }

    override fun updateDuplicateFoundAudios(duplicateFound: Int) {}
    override fun updateMarkedAudios() {}
    override fun photosCleanedImages(numberOfPhotosCleaned: Int) {}
    override fun photosCleanedVideos(numberOfPhotosCleaned: Int) {}
    override fun photosCleanedAudios(numberOfPhotosCleaned: Int) {}

    /***Listener class for handling click events on the imageview  */
    inner class ViewImageClickListener : View.OnClickListener {
        override  fun onClick(v: View) {
            val viewImageIntent = Intent()
            viewImageIntent.action = Intent.ACTION_VIEW
            // The file path becomes a content URI whose authority is the package name plus
            // ".fileprovider", which must match a provider declared for this app.
            val imageFile = File(path!!)
            val uri = FileProvider.getUriForFile(
                this@PreviewPhotosActivity,
                applicationContext.packageName + ".fileprovider", imageFile
            )
            // The read grant lets the receiving app open the content URI, and NEW_TASK starts it
            // in its own task.
            viewImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            viewImageIntent.setDataAndType(uri, "image/*")
            viewImageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(viewImageIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /***End of listener class for handling click events on the imageview  */
    override  fun onBackPressed() {
        // The slide transition is requested before super finishes the activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

            // Ads and the gift icon are set up on every resume, but only when ads are needed and
            // the device is online; otherwise a log line is written.
            if (GlobalData.isNeedToAdShow(this) && isOnline(this)) {
                OfflineNativeAdvancedHelper.loadOfflineGoogleNativeBanner(this, binding.flBaner)
                GiftIconHelper(this)
            } else {
                Log.e(TAG, "onResume: more app gone")
            }
    }

    /***For dialog to open the parent folder in storage access framework  */
    inner class OpenDocumentTreeClickListener : DialogInterface.OnClickListener {
        /**
         * Dismisses the dialog and opens the tree picker; the chosen tree comes back through
         * onActivityResult with the same request code.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            startActivityForResult(
                Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE
            )
        }
    }

    /***Dismisses the dialog  */
    inner class DismissDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only an OK result from the tree picker is handled; a cancelled pick or other request
        // codes fall through silently.
        if (requestCode == GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE && resultCode == RESULT_OK) {
            // The URI of the selected tree is contained in the returned intent
            val uri = resultData!!.data
            val documentFile = DocumentFile.fromTreeUri(this, uri!!)
            // An accepted tree's URI is saved as a string; a rejected one shows a toast and
            // reopens the picker, so this repeats until a proper folder is picked or the user
            // cancels.
            if (CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper(
                    previewActivityContext,
                    documentFile!!.name
                )
            ) {
                //Store this data in the shared preferences
                DuplicateFileRemoverSharedPreferences.setStorageAccessFrameWorkURIPermission(
                    previewActivityContext, resultData.data.toString()
                )
            } else {
                //Displays a toast saying that this is not the parent dir of the external storage
                Toast.makeText(
                    previewActivityContext,
                    "Please select parent external storage dir",
                    Toast.LENGTH_SHORT
                )
                    .show()
                //Ask for the tree again to get the URI permission
                startActivityForResult(
                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                    GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reset the VM policy to an empty one
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        CommonlyUsed.logError("preview Activity!!!")
        // Must be set before initUi, which uses it for the placeholder drawable.
        previewActivityContext = applicationContext
        //Initialize the image view loading instance
        GlobalVarsAndFunctions.configureImageLoader(imageLoader, this@PreviewPhotosActivity)

        //Enable only portrait mode of tablets
        screenOrientationEnableForTablets()

        //Assign the values from the bundle to the different fields associated with
        assignValuesToWidgets()

        initUi()

        initLintener()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The toolbar back button finishes without the slide transition that onBackPressed
            // requests.
            R.id.backpress_image -> finish()
        }
    }

    init {
        // Runs during construction, before any lifecycle callback.
        imageLoader = GlobalVarsAndFunctions.getImageLoadingInstance()
    }
}
