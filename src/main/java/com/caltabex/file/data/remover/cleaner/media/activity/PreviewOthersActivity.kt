/*
 * Shows the details of one non-media file passed in through the intent and lets the user open it
 * in another app. In onCreate the item is read from the "otherFiles" extra and turned into display
 * strings, and initUi then writes them into the bound views and wires the click listeners.
 * onResume adds a native banner and the gift icon only when ads are enabled and the device is
 * online. A separate storage-access chain runs from grantPermissionWithAlertDialog to the folder
 * picker, and from onActivityResult to showDeleteDialog, which queues the item and shows a delete
 * confirmation popup.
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
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityPreviewOtherBinding
import com.caltabex.file.data.remover.cleaner.media.interfac.OtherMarkedListener
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem
import com.example.appcenter.utilities.isOnline
import com.brirodex.planner.time.clock.manager.reminder.adshelper.GiftIconHelper
import com.split.screen.shortcut.overview.accessibility.notification.offlineads.OfflineNativeAdvancedHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PreviewOthersActivity : AppCompatActivity(), OtherMarkedListener, View.OnClickListener {
    /**
     * Filled only from the "otherFiles" extra; if the extra is absent it stays null and the
     * non-null assertions in assignValuesToWidgets throw.
     */
    var otherItem: OtherItem? = null
    var tvFileName: TextView? = null
    var fileName1: TextView? = null
    var tvFileType: TextView? = null
    var tvFileSize: TextView? = null
    var tvModifiedDate: TextView? = null
    var tvPath: AutoScrollableTextView? = null
    /**
     * These display strings are computed once in assignValuesToWidgets and read by initUi, so that
     * method must run first.
     */
    var fileName: String? = null
    var fileType: String? = null
    var fileSize: String? = null
    var modifiedDate: String? = null
    var backpress_audio: ImageButton? = null
    var path: String? = null
    /**
     * Holds the application context, used for toasts, shared preferences and the colour lookup.
     */
    var previewActivityContext: Context? = null
    var imageView: ImageView? = null
    /**
     * Holds the activity context, which the delete popup is built with.
     */
    var mcontext: Context? = null
    /**
     * Set to this activity in initUi and handed to the delete popup as its listener.
     */
    var otherMarkedListener: OtherMarkedListener? = null
    private var iv_more_app: ImageView? = null
    private var iv_blast: ImageView? = null
    private lateinit var binding: ActivityPreviewOtherBinding

    private var is_closed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewOtherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonlyUsed.logError("preview Others Activity!!!")
        previewActivityContext = applicationContext
        mcontext = this
        // Orientation is fixed before the views are filled, and assignValuesToWidgets must precede
        // initUi because initUi reads the strings it produces.
        screenOrientationEnableForTablets()
        assignValuesToWidgets()
        initUi()
    }

    private fun assignValuesToWidgets() {
        val extras = intent.extras
        if (extras != null) {
            otherItem = extras.getSerializable("otherFiles") as OtherItem?
        }
        fileName = GlobalVarsAndFunctions.getFileName(otherItem!!.getOther())
        fileType = GlobalVarsAndFunctions.getExtension(otherItem!!.getOther())
        fileSize =
            GlobalVarsAndFunctions.getStringSizeLengthFile(otherItem!!.getSizeOfTheFile())
        // The pattern gives the abbreviated month, a two-digit day, a comma, the four-digit year
        // and 24-hour time with a trailing space, in the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("MMM dd,yyyy HH:mm:ss ")
        // The stored value is used as epoch milliseconds, since it is passed straight to
        // Date(long).
        modifiedDate = simpleDateFormat.format(Date(otherItem!!.getDateAndTime()))
        path = otherItem!!.getOther()
    }

    private fun initUi() {

        backpress_audio = findViewById(R.id.backpress_audio)
        imageView = findViewById(R.id.zoomableImageView)
        tvFileName = findViewById(R.id.fileName)
        tvFileType = findViewById(R.id.fileType)
        tvFileSize = findViewById(R.id.fileSize)
        tvModifiedDate = findViewById(R.id.modifiedDate)
        tvPath = findViewById(R.id.path)
        fileName1=findViewById(R.id.fileName1)
        // The text goes in through the binding, so the findViewById fields above refer to the same
        // views.
        binding.fileName1.setText(fileName)
        binding.fileName.setText(fileName)
        binding.fileType.setText(fileType)
        binding.fileSize.setText(fileSize)
        binding.modifiedDate.setText(modifiedDate)
        binding.path.setText(path)
        otherMarkedListener = this

        binding.backpressAudio.setOnClickListener(this)

        // The gift icon is added here when ads are enabled, whatever the connection state.
        if(GlobalData.isNeedToAdShow(applicationContext)) {
            GiftIconHelper(this)
        }
        // Tapping the preview image hands the file to an external viewer.
        binding.zoomableImageView.setOnClickListener(OpenFileClickListener())
    }

    private fun screenOrientationEnableForTablets() {
        // The orientation is locked only when the portrait_only resource is true; otherwise it is
        // left free.
        if (resources.getBoolean(R.bool.portrait_only)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * These listener callbacks have empty bodies, so updates sent to this activity as an
     * OtherMarkedListener do nothing.
     */
    override fun updateDuplicateFoundOthers(duplicateFound: Int) {}
    override fun updateOtherPageDetails(whichPage: String, keyDuplicateFoundOrSpaceRegained: String, deletePos: Int, detailsOfTemp: Any) {}
    override fun updateMarkedOthers() {}
    private fun showDeleteDialog() {
        // The item joins the shared preview-deletion collection before the popup appears, so the
        // popup can find it there.
        GlobalVarsAndFunctions.file_to_be_deleted_others_preview.add(otherItem)
        val pop = PopUp(mcontext!!, this)
        pop.deleteAlertPopPreview(
            GlobalVarsAndFunctions.DELETE_ALERT_MESSAGE_OTHER_SINGLE,
            null,
            null,
            null,
            null,
            otherMarkedListener
        )
    }

    override fun photosCleanedOthers(numberOfPhotosCleaned: Int) {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // Only the folder-picker request with RESULT_OK is handled, so a cancelled picker leaves
        // the activity unchanged.
        if (requestCode == GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE) {
            if (resultCode == RESULT_OK) {
                // The picked tree is accepted or rejected by its display name, and the returned
                // URI is assumed non-null.
                if (CommonlyUsed.isSelectedStorageAccessFrameWorkPathIsProper(
                        previewActivityContext,
                        DocumentFile.fromTreeUri(
                            this, resultData!!.data!!
                        )!!.name
                    )
                ) {
                    // The accepted tree URI is saved as a string before the delete dialog opens.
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
                    )
                        .show()
                    // After a rejected folder the picker reopens, and this repeats until a proper
                    // folder is chosen or the picker is cancelled.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    startActivityForResult(intent, GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
       // The banner needs both the ad flag and a connection; otherwise only a log line is written.
       if(GlobalData.isNeedToAdShow(this) && isOnline(this)) {
                OfflineNativeAdvancedHelper.loadOfflineGoogleNativeBanner(this,binding.flBaner)
                GiftIconHelper(this)
                if(!is_closed) {
                }
        }
        else{
            Log.e("TAG", "onResume: gifticon gone" )
        }
    }

    /**
     * Builds a non-cancellable dialog, so the user must pick either the grant or the cancel
     * button.
     */
    private fun grantPermissionWithAlertDialog() {
        val builder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_saf_permission, null)
        builder.setView(view)
        builder.setCancelable(false)
        builder.setPositiveButton("Grand Permission", GrantPermissionClickListener())
        builder.setNegativeButton("Cancel", CancelDialogClickListener())
        val dialog = builder.create()
        dialog.show()
        // Buttons are styled after show(), because AlertDialog only returns its buttons once the
        // dialog is created.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(previewActivityContext!!, R.color.colorPrimaryDark))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
    }

    override fun onBackPressed() {
        // The slide transition is set before the default back handling finishes the activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the back button is registered with this listener, so this is the only case.
            R.id.backpress_audio -> finish()
        }
    }

    /**
     * Opens the file through a content URI from FileProvider rather than a raw file path.
     */
    internal inner class OpenFileClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(
                FileProvider.getUriForFile(this@PreviewOthersActivity, packageName + ".fileprovider", File(path!!)), "*/*"
            )
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                // If no app can handle the intent, the exception is caught and the tap does
                // nothing.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private inner class GrantPermissionClickListener : DialogInterface.OnClickListener {
        /**
         * The dialog closes, then the system folder picker opens with the request code that
         * onActivityResult checks.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            startActivityForResult(intent, GlobalVarsAndFunctions.REQUEST_CODE_OPEN_DOCUMENT_TREE)
        }
    }

    private inner class CancelDialogClickListener : DialogInterface.OnClickListener {
        /**
         * Cancel only closes the dialog, so no picker opens and no deletion is queued.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
