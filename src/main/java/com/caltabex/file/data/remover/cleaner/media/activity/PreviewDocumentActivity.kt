/*
 * Shows the details of one document handed in through the launching Intent and lets the user open
 * it in another app. onCreate reads the serialized DocumentItem from the extras into plain string
 * fields, then copies those strings into the layout, so the two steps must run in that order.
 * Tapping the preview image builds a FileProvider content Uri for the stored path and hands it to
 * an external viewer. A storage-access flow is also here: a dialog starts the folder picker,
 * onActivityResult saves an accepted tree Uri and opens the single-item delete popup, and a
 * rejected folder starts the picker again.
 */
package com.caltabex.file.data.remover.cleaner.media.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile

import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.common.GlobalData
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.utils.AutoScrollableTextView
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityPreviewDocumentBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.DocumentsMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem
import com.example.appcenter.utilities.isOnline
import com.brirodex.planner.time.clock.manager.reminder.adshelper.GiftIconHelper
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements DocumentsMarkedListener only so it can pass itself to the delete popup; its listener
 * callbacks do nothing.
 */
class PreviewDocumentActivity : AppCompatActivity(), DocumentsMarkedListener, View.OnClickListener {
     var backpress_audio: ImageButton? = null
    var imageView: ImageView? = null
    private lateinit var binding: ActivityPreviewDocumentBinding

    private var iv_blast: ImageView? = null
    private var iv_more_app: ImageView? = null
    var iVShare: ImageView? = null
    var iVDelete: ImageView? = null
    var btnBack: Button? = null
    var mcontext: Context? = null
    var previewActivityContext: Context? = null

    var tvFileName: TextView? = null
    var tvFileSize: TextView? = null
    var tvFileType: TextView? = null
    var tvModifiedDate: TextView? = null
    var tvPath: AutoScrollableTextView? = null
    var fileName: String? = null
    var fileType: String? = null
    var fileSize: String? = null
    var modifiedDate: String? = null
    var path: String? = null
    var fileName1: TextView? = null

    var documentItem: DocumentItem? = null
    private var is_closed = false
    /**
     * Set to this in initUi and passed on to PopUp in showDeleteDialog.
     */
    var documentsMarkedListener: DocumentsMarkedListener? = null

    
    /**
     * previewActivityContext holds the application context and is used later for toasts, colours
     * and preferences, while mcontext holds the activity itself for the popup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewDocumentBinding.inflate(layoutInflater);
        setContentView(binding.root)
        CommonlyUsed.logError("preview Document Activity!!!")
        previewActivityContext = applicationContext
        mcontext = this
        screenOrientationEnableForTablets()
        assignValuesToWidgets()
        initUi()

    }

    override fun onResume() {
        super.onResume()


        // The native banner and gift icon load only when GlobalData allows ads and the device is
        // online; otherwise only a log line is written.
        if (GlobalData.isNeedToAdShow(this) && isOnline(this)) {
            OfflineNativeAdvancedHelper.loadOfflineGoogleNativeBanner(this,binding.flBaner)

            GiftIconHelper(this)
        } else {
            Log.e("TAG", "onResume: ")
        }
    }

    /**
     * Precondition: the Intent must carry a DocumentItem under "documentFile", because every line
     * after the bundle check dereferences documentItem with !!.
     */
    private fun assignValuesToWidgets() {
        val bundle = intent.extras
        if (bundle != null) {
            documentItem = bundle.getSerializable("documentFile") as DocumentItem?
        }
        fileName = GlobalVarsAndFunctions.getFileName(documentItem!!.document)
        fileType = GlobalVarsAndFunctions.getExtension(documentItem!!.document)
        fileSize = GlobalVarsAndFunctions.getStringSizeLengthFile(documentItem!!.sizeOfTheFile)
        // The pattern gives an abbreviated month, the day, a comma with no following space, the
        // year, then 24-hour time and a trailing space, using the default locale.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("MMM dd,yyyy HH:mm:ss ")
        // dateAndTime is passed to Date(long), so it is read as milliseconds since the epoch.
        modifiedDate = dateFormat.format(Date(documentItem!!.dateAndTime))
        path = documentItem!!.document
    }

    private fun initUi() {
        backpress_audio = findViewById(R.id.backpress_audio)
        imageView = findViewById(R.id.zoomableImageView)
        tvFileName = findViewById(R.id.fileName)
        tvFileType = findViewById(R.id.fileType)
        tvFileSize = findViewById(R.id.fileSize)
        tvModifiedDate = findViewById(R.id.modifiedDate)
        tvPath = findViewById(R.id.path)
        fileName1 = findViewById(R.id.fileName1)
        // The text is set through the binding; fileName goes to both fileName1 and fileName, so
        // the name appears in two views.
        binding.fileName1.text = fileName
        binding.fileName.text = fileName
        binding.fileType.text = fileType
        binding.fileSize.text = fileSize
        binding.modifiedDate.text = modifiedDate
        binding.path.text = path
        documentsMarkedListener = this;
        // This check uses only GlobalData, without the online test in onResume, and onResume may
        // create another GiftIconHelper afterwards.
        if (GlobalData.isNeedToAdShow(applicationContext)) {
            GiftIconHelper(this)
        }
        // The image opens the file externally, and the back image button goes through onClick
        // below.
        binding.zoomableImageView.setOnClickListener(ZoomOpenFileListener())
        binding.backpressAudio.setOnClickListener(this)
    }

    private fun screenOrientationEnableForTablets() {
        // When the portrait_only resource is true the activity is locked to portrait; otherwise
        // orientation stays free.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    /**
     * Only the back image button is handled; it finishes without the slide animation that
     * onBackPressed applies.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.backpress_audio) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Sets the slide-in-left and slide-out-right transition before the default back handling
        // closes the activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        super.onBackPressed()
    }

    override fun photosCleanedDocuments(numberOfPhotosCleaned: Int) {}

    override fun updateMarkedDocuments() {}

    override fun updateDocumentPageDetails(currentFileType: String, currentFileSize: String, numberOfDocumentFiles: Int, currentDocumentType: Any) {

    }

    override fun updateDuplicateFoundDocuments(duplicateFound: Int) {

    }

    // Opens the previewed file in an external viewer
    inner class ZoomOpenFileListener : View.OnClickListener {

        override fun onClick(view: View) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // Builds a content Uri for the stored path with a wildcard MIME type, so the system
            // chooses which app opens it.
            intent.setDataAndType(
                FileProvider.getUriForFile(this@PreviewDocumentActivity, packageName + ".fileprovider", File(path!!)), "*/*"
            )
            // Without this flag the receiving app could not read the content Uri. The authority
            // packageName + ".fileprovider" must match a provider declared in the manifest, and
            // getUriForFile throws IllegalArgumentException if the path lies outside that
            // provider's configured paths.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If no installed app can handle the intent, the exception is caught and the tap does
            // nothing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }


    /**
     * The dialog is not cancelable, so it closes only through one of its two buttons.
     */
    private fun grantPermissionWithAlertDialog() {
        val builder = AlertDialog.Builder(this@PreviewDocumentActivity)
        builder.setView(layoutInflater.inflate(R.layout.dialog_saf_permission, null))
        builder.setCancelable(false)
        builder.setPositiveButton("Grand Permission",
            GrantPermissionClickListener()
        )
        builder.setNegativeButton("Cancel",
            CancelPermissionClickListener()
        )
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        // Buttons are restyled after show() because AlertDialog.getButton returns null until the
        // dialog has been shown.
        val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColor(previewActivityContext!!, R.color.colorPrimaryDark))
        positiveButton.isAllCaps = false
        val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeButton.isAllCaps = false

    }

     private fun showDeleteDialog() {
        // The shared list is cleared and then given only this item, so the popup acts on the
        // previewed document alone.
        GlobalVarsAndFunctions.file_to_be_deleted_documents_preview.clear()
        GlobalVarsAndFunctions.file_to_be_deleted_documents_preview.add(documentItem)
        val popUp = PopUp(
            mcontext!!,
            this
        )
        popUp.deleteAlertPopPreview(GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_DOCUMENT_SINGLE, null, null, null, documentsMarkedListener, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        /*
         * The result data contains a URI for the document or directory that
         * the user selected.
         */
        if (requestCode == GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE && resultCode == RESULT_OK) {
            val pathName: String? =
                DocumentFile.fromTreeUri(this, resultData!!.data!!)!!.name
            // An accepted folder has its tree Uri string saved in preferences before the delete
            // popup opens, so the popup can read the stored permission.
            if (CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper(previewActivityContext, pathName)) {
                DuplicateFileRemoverSharedPreferences.setStorageAccessFrameWorkURIPermission(
                    previewActivityContext,
                    resultData.data.toString()
                )

                showDeleteDialog()
            } else {
                Toast.makeText(previewActivityContext, "Please select parent external storage dir", Toast.LENGTH_SHORT)
                    .show()
                // A rejected folder starts the picker again, so the user is asked repeatedly until
                // an accepted folder is picked or the picker is cancelled.
                startActivityForResult(
                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE),
                    GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE
                )
            }
        }
    }

    inner class GrantPermissionClickListener : DialogInterface.OnClickListener {

        /**
         * The dialog is dismissed before the picker starts, and the picker's result comes back to
         * onActivityResult.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE)
        }
    }


    inner class CancelPermissionClickListener : DialogInterface.OnClickListener {
        /**
         * Cancelling only closes the dialog, so no picker opens and no delete popup is shown.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }


}
