/*
 * Shows the details of one file record and lets the user open that file in an external viewer.
 * newIntent packs the Md5Model and an origin tag into extras, and initData reads them back.
 * initData then sets the header, switches between a thumbnail view and a type icon based on the
 * path's file type, and fills in the name, size, type, path, resolution and modified-date fields.
 * initActions wires the back button and both preview views to one shared one-second tap debounce,
 * and each preview tap calls openPreview.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityPreviewItemBinding
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.extension.getReadableFileSize
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.Md5Model
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.GlobalVarsAndFunctions
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.getFilenameExtension
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.getFilenameFromPath
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.getMimeType
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isAudioFast
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isDocumentFast
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isImageFast
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isOtherFast
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.utils.isVideoFast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PreviewItemActivity : BaseBindingActivity<ActivityPreviewItemBinding>() {

    /**
     * Set from the "imageItem" extra in initData; later code dereferences it with !!, so it must
     * be set before any of that code runs.
     */
    private var mItemDuplicateModel: Md5Model? = null
    /**
     * Holds the "from" extra; only the exact value "Corrupt" changes behaviour, by picking the
     * corrupt-image placeholder for the Glide load.
     */
    private var openedFrom = ""
    companion object {
        /**
         * The extra keys "imageItem" and "from" must match the ones initData reads; the model is
         * read back with getSerializableExtra, so it travels as a Serializable.
         */
        fun newIntent(mContext: Context, model: Md5Model,form:String): Intent {
            return Intent(mContext, PreviewItemActivity::class.java).putExtra("imageItem", model).putExtra("from",form)
        }
    }

    override fun setBinding() = ActivityPreviewItemBinding.inflate(layoutInflater)

    override val context: AppCompatActivity get() = this

    // Visibility is only changed when it differs from the requested state
    private fun View.goneModel() {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }

    private fun View.visibleModel() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    /**
     * Builds an ACTION_VIEW intent for a FileProvider content URI with read permission granted; if
     * building or launching it throws, it retries once with the wildcard MIME type, and a second
     * failure is silently ignored.
     */
    private fun openPreview() {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // getUriForFile throws if no FileProvider is registered under this authority, which
            // sends control into the catch branch.
            val applicationId: String = applicationContext.packageName + ".provider"

            val file = File(mItemDuplicateModel!!.filePath!!)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(FileProvider.getUriForFile(this, applicationId, file), getMimeType(File(mItemDuplicateModel!!.filePath!!)))
            // The viewer is started in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val applicationId: String = applicationContext.packageName + ".provider"

            val file = File(mItemDuplicateModel!!.filePath!!)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(FileProvider.getUriForFile(this, applicationId, file), "*/*")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            } catch (ignored: java.lang.Exception) {
            }
        }
    }
    /**
     * All three listeners share mLastClickTime, so a tap on any of them within 1000 ms of the last
     * accepted tap is dropped; for example, a tap at 5000 ms is accepted, one at 5600 ms is
     * ignored and one at 6100 ms is accepted.
     */
    override fun initActions() {
        mBinding.previewToolbar.ivActivityBack.setOnClickListener {
            when {
                SystemClock.elapsedRealtime() - mLastClickTime < 1000 -> {
                    return@setOnClickListener
                }
                else -> {
                    mLastClickTime = SystemClock.elapsedRealtime()
                    onBackPressed()
                }
            }
        }

        // zoomableImageView holds image and video thumbnails and zoomableImageView1 holds type
        // icons; only one is visible at a time, and both open the file.
        mBinding.zoomableImageView.setOnClickListener {
            when {
                SystemClock.elapsedRealtime() - mLastClickTime < 1000 -> {
                    return@setOnClickListener
                }
                else -> {
                    mLastClickTime = SystemClock.elapsedRealtime()
                    openPreview()
                }
            }
        }
        mBinding.zoomableImageView1.setOnClickListener {
            when {
                SystemClock.elapsedRealtime() - mLastClickTime < 1000 -> {
                    return@setOnClickListener
                }
                else -> {
                    mLastClickTime = SystemClock.elapsedRealtime()
                    openPreview()
                }
            }
        }
    }

    @SuppressWarnings("SimpleDateFormat")
    override fun initData() {
         // The cast throws if the extra is missing or of another type, and the !! on "from" throws
         // if that extra is absent.
         mItemDuplicateModel = intent.getSerializableExtra("imageItem") as Md5Model
         openedFrom = intent.getStringExtra("from")!!
         // The first matching check sets the header, in the order image, video, audio, document,
         // other; if none match, the header keeps its layout text.
         if (isImageFast(mItemDuplicateModel!!.filePath!!)) mBinding.previewToolbar.tvActivityHeader.text =
             "Image Details"
         else if (isVideoFast(mItemDuplicateModel!!.filePath!!)) mBinding.previewToolbar.tvActivityHeader.text =
             "Video Details"
         else if (isAudioFast(mItemDuplicateModel!!.filePath!!)) mBinding.previewToolbar.tvActivityHeader.text =
             "Audio Details"
         else if (isDocumentFast(mItemDuplicateModel!!.filePath!!)) mBinding.previewToolbar.tvActivityHeader.text =
             "Document Details"
         else if (isOtherFast(mItemDuplicateModel!!.filePath!!)) mBinding.previewToolbar.tvActivityHeader.text =
                 "Other Details"

        // The model was already dereferenced above, so this let block always runs here.
        mItemDuplicateModel?.let {model ->
            if (!isImageFast(mItemDuplicateModel!!.filePath!!) && !isVideoFast(mItemDuplicateModel!!.filePath!!)) {
                mBinding.llResolution.goneModel()
                mBinding.videoThumb.goneModel()
                mBinding.zoomableImageView.goneModel()
                mBinding.zoomableImageView1.visibleModel()
                // Audio duration comes from the same helper used for video.
                if (isAudioFast(mItemDuplicateModel!!.filePath!!)){
                    mBinding.llDuration.visibleModel()
                    mBinding.tvDuration.text = GlobalVarsAndFunctions.getVideoDuration(this,model.filePath!!)
                    mBinding.zoomableImageView1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_audio_item))
                }
                else if (isDocumentFast(mItemDuplicateModel!!.filePath!!)){
                    mBinding.llDuration.goneModel()
                    mBinding.zoomableImageView1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_document_item))

                }
                else if (isOtherFast(mItemDuplicateModel!!.filePath!!)){
                    mBinding.llDuration.goneModel()
                    mBinding.zoomableImageView1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_other_item))
                }
            } else {
                mBinding.zoomableImageView.visibleModel()
                mBinding.zoomableImageView1.goneModel()
                mBinding.llDuration.goneModel()
                // The row is hidden when the helper returns the string "-1 x -1".
                if (GlobalVarsAndFunctions.getImageResolution(mItemDuplicateModel!!.filePath!!) != "-1 x -1") mBinding.llResolution.visibleModel() else mBinding.llResolution.goneModel()
                mBinding.videoThumb.goneModel()
                // This must run after the resolution check, because for videos it hides the
                // resolution row again whatever that check decided, and shows the duration and
                // videoThumb instead.
                if (isVideoFast(mItemDuplicateModel!!.filePath!!)) {
                    mBinding.llResolution.goneModel()
                    mBinding.llDuration.visibleModel()
                    mBinding.videoThumb.visibleModel()
                    mBinding.tvDuration.text = GlobalVarsAndFunctions.getVideoDuration(this,model.filePath!!)
                }
                if (openedFrom == "Corrupt"){
                    // override(300, 300) has Glide load the image at a bounded 300 by 300 size
                    // instead of full resolution; the placeholder shows while loading.
                    Glide.with(this).load(mItemDuplicateModel!!.filePath!!).override(300, 300).placeholder(
                        R.drawable.ic_corrupt_image).into(mBinding.zoomableImageView)
                }else{
                    Glide.with(this).load(mItemDuplicateModel!!.filePath!!).override(300, 300).placeholder(
                        R.drawable.image_placeholder).into(mBinding.zoomableImageView)
                }
            }
            mBinding.fileName.text = getFilenameFromPath(mItemDuplicateModel!!.filePath!!)
            mBinding.fileSize.text = mItemDuplicateModel!!.sizeOfTheFile.getReadableFileSize()
            mBinding.fileType.text = getFilenameExtension(mItemDuplicateModel!!.filePath!!)
            mBinding.filepath.text = Html.fromHtml("<b>File Path: </b>  " + mItemDuplicateModel!!.filePath!!)
            // The text is filled for every type, but the row is only visible for images whose
            // resolution is not "-1 x -1".
            mBinding.imageResolution.text = GlobalVarsAndFunctions.getImageResolution(mItemDuplicateModel!!.filePath!!)
            // The pattern gives the abbreviated month, the day, a comma with no space before the
            // year, and 24-hour time followed by a trailing space, formatted in the default
            // locale.
            val simpleDateFormat = SimpleDateFormat("MMM dd,yyyy HH:mm:ss ")
            // The Date constructor treats the helper's value as milliseconds since the epoch.
            mBinding.modifiedDate.text =simpleDateFormat.format(Date(GlobalVarsAndFunctions.getDateAndTime(mItemDuplicateModel!!.filePath!!)))
        }

    }
}
