/*
 * Shows the details of one audio file passed in through the launching intent, and lets the user
 * open that file in an external player. onCreate reads the AudioItem extra into string fields, and
 * initUi then copies those strings into the bound views and wires the preview image and the back
 * button. When a storage-access folder pick returns and the chosen folder passes a check, its URI
 * is saved to preferences and the single-item delete popup is shown, with this activity as its
 * marked-audio listener. Ad helpers run when GlobalData says ads are due, and again on each resume
 * while online.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityPreviewAudioBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.AudiosMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.AudioItem
import com.example.appcenter.utilities.isOnline
import com.brirodex.planner.time.clock.manager.reminder.adshelper.GiftIconHelper
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Serves as its own click listener for the back button and as the AudiosMarkedListener handed to
 * the delete popup.
 */
class PreviewAudioActivity : AppCompatActivity(), AudiosMarkedListener, View.OnClickListener {
    private lateinit var bd: ActivityPreviewAudioBinding
    private var is_closed = false

    var backpress_audio: ImageButton? = null
    private var iv_more_app: ImageView? = null
    var imageView: ImageView? = null
    var tvFileName: TextView? = null
    var tvFileType: TextView? = null
    var tvFileSize: TextView? = null
    var tvAudioDuration: TextView? = null
    var tvModifiedDate: TextView? = null
    var tvPath: AutoScrollableTextView? = null
    var audiosMarkedListener: AudiosMarkedListener? = null
    var mcontext: Context? = null
    var previewActivityContext: Context? = null
    var audioItem: AudioItem? = null
    var fileName: String? = null
    var fileType: String? = null
    var fileSize: String? = null
    var audioDuration: String? = null
    var path: String? = null
    var modifiedDate: String? = null
    private var iv_blast: ImageView? = null
    var fileName1: TextView? = null

    /**
     * An inner class, so it can read the activity's path field and use the activity as a Context;
     * path must already be filled by assignValuesToWidgets.
     */
    inner class OpenAudioClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app, and the file must lie under one of that provider's configured
            // roots, or getUriForFile throws IllegalArgumentException.
            intent.setDataAndType(
                FileProvider.getUriForFile(this@PreviewAudioActivity, packageName + ".fileprovider", File(path)), "audio/*"
            )
            // Without this flag the receiving player could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are reached through this binding; initUi writes to bd rather than to the fields it
        // fills with findViewById.
        bd = ActivityPreviewAudioBinding.inflate(layoutInflater)
        setContentView(bd.root)

        CommonlyUsed.logError("preview Audio Activity!!!")

        // The application context is used for the folder check, the preferences write and the
        // toast in onActivityResult.
        previewActivityContext = applicationContext
        mcontext = this
        screenOrientationEnableForTablets()
        // Must run before initUi, because initUi copies the strings set here into the views.
        assignValuesToWidgets()
        initUi()
    }

    private fun assignValuesToWidgets() {
        val extras = intent.extras
        if (extras != null) {
            // The launching intent must carry a serializable AudioItem under "audioFile", since
            // every line below dereferences audioItem with !!.
            audioItem = extras.getSerializable("audioFile") as AudioItem?
        }
        fileName = GlobalVarsAndFunctions.getFileName(audioItem!!.audio)
        fileType = GlobalVarsAndFunctions.getExtension(audioItem!!.audio)
        fileSize = GlobalVarsAndFunctions.getStringSizeLengthFile(audioItem!!.sizeOfTheFile)
        audioDuration = audioItem!!.audioDuration
        // The pattern gives an abbreviated month, the day, a comma directly followed by the year,
        // and 24-hour time, with a trailing space.
        val simpleDateFormat = SimpleDateFormat("MMM dd,yyyy HH:mm:ss ")
        // dateAndTime is passed to Date(long), so it is read as milliseconds since the epoch.
        modifiedDate = simpleDateFormat.format(Date(audioItem!!.dateAndTime))
        path = audioItem!!.audio
    }

    private fun initUi() {
        backpress_audio = findViewById(R.id.backpress_audio)
        imageView = findViewById(R.id.zoomableImageView)
        tvFileName = findViewById(R.id.fileName)
        tvFileType = findViewById(R.id.fileType)
        tvFileSize = findViewById(R.id.fileSize)
        tvAudioDuration = findViewById(R.id.imageResolution)
        tvModifiedDate = findViewById(R.id.modifiedDate)
        tvPath = findViewById(R.id.path)
        fileName1 = findViewById(R.id.fileName1)

        // The same file name fills both the fileName1 view and the fileName view.
        bd.fileName1!!.text = fileName
        bd.fileName!!.text = fileName
        bd.fileType!!.text = fileType
        bd.fileSize!!.text = fileSize
        // The duration is shown in the view whose id is imageResolution.
        bd.imageResolution!!.text = audioDuration
        bd.modifiedDate!!.text = modifiedDate

        bd.path!!.text = path

        // This reference is what showDeleteDialog passes to the popup as its listener.
        audiosMarkedListener = this
        bd.zoomableImageView!!.setOnClickListener(OpenAudioClickListener())

        // The gift icon is also created in onResume, so on a first launch with ads due it can be
        // constructed twice.
        if (GlobalData.isNeedToAdShow(applicationContext)) {
            GiftIconHelper(this)
        }

        bd.backpressAudio!!.setOnClickListener(this)
    }


    private fun screenOrientationEnableForTablets() {
        // Portrait is locked only when portrait_only resolves to true for the current resource
        // configuration; otherwise the orientation is left free.
        if (this.resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun showDeleteDialog() {
        // The item is queued in the shared preview list before the popup opens, so the popup's
        // delete action can find it there.
        GlobalVarsAndFunctions.file_to_be_deleted_audios_preview.add(audioItem)
        PopUp(mcontext!!, this).deleteAlertPopPreview(
            GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_AUDIO_SINGLE,
            null, null, audiosMarkedListener, null, null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only results from the document-tree picker are handled, and only when the user confirmed
        // a folder; a cancel does nothing.
        if (requestCode == GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE) {
            if (resultCode == Activity.RESULT_OK) {
                if (CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper(
                        previewActivityContext, DocumentFile.fromTreeUri(
                            this,
                            resultData!!.data!!
                        )!!.name
                    )
                ) {
                    // The tree URI is stored as a string so later deletions can reuse the granted
                    // folder access.
                    DuplicateFileRemoverSharedPreferences.setStorageAccessFrameWorkURIPermission(
                        previewActivityContext,
                        resultData.data.toString()
                    )
                    showDeleteDialog()
                } else {
                    Toast.makeText(
                        previewActivityContext,
                        "Please select parent external storage dir",
                        Toast.LENGTH_SHORT
                    ).show()
                    // An unsuitable folder reopens the picker, so the user keeps being asked until
                    // a proper folder is chosen or the picker is cancelled.
                    startActivityForResult(
                        Intent("android.intent.action.OPEN_DOCUMENT_TREE"),
                        GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE
                    )
                }
            }
        }
    }

    override fun photosCleanedAudios(numberOfPhotosCleaned: Int) {

    }

    override fun updateMarkedAudios() {

    }

    override fun updateAudioPageDetails(inNavigationBar: String, size: String, count: Int, path: Any) {

    }

    override fun updateDuplicateFoundAudios(duplicateFound: Int) {

    }

    override fun onBackPressed() {

        // The slide transition is set before super.onBackPressed finishes the activity; the
        // on-screen back button calls finish() directly, without it.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        super.onBackPressed()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backpress_audio -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner loads only when ads are due and the device is online; because this runs on
        // every resume, returning to the screen reloads it.
        if (GlobalData.isNeedToAdShow(this) && isOnline(this)) {
            OfflineNativeAdvancedHelper.loadOfflineGoogleNativeBanner(this, bd.flBaner)
            GiftIconHelper(this)
            if (is_closed) {
            }
        } else {
            Log.e("TAG", "onResume: else")
        }
    }
}
