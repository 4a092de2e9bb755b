/*
 * Every preview test builds the model item for one 2 KB ".bin" file. It starts the preview with
 * that item as a Serializable extra under the key the screen reads and checks the shared detail
 * views with checkDetails. It then taps the view that opens the file and inspects the ACTION_VIEW
 * intent it sends. The intent must carry a content URI from the app's FileProvider, the MIME type
 * for that screen, and the read-grant flag.
 */
package com.caltabex.file.data.remover.cleaner.media.older

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewAudioActivity
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewDocumentActivity
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewOthersActivity
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewPhotosActivity
import com.caltabex.file.data.remover.cleaner.media.activity.PreviewVideoActivity
import com.caltabex.file.data.remover.cleaner.media.model.AudioItem
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem
import com.caltabex.file.data.remover.cleaner.media.model.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.Serializable

/** Each older preview shows the file's details, hides the gift icon (no ad) and opens the file. */
@RunWith(RobolectricTestRunner::class)
class PreviewScreensTest {
    private val root = Environment.getExternalStorageDirectory()

    /**
     * 2048 bytes of value 7 under Older. That size is why every screen shows "2 KB".
     */
    private fun file(name: String) = File(root, "Older/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048) { 7 }) }

    private fun start(cls: Class<out Activity>, key: String, item: Serializable): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, item)
        // The main looper is idled after setup, so work the screen posted has run before any
        // check.
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Taps the view and returns the viewer intent the screen started. */
    private fun Activity.open(id: Int): Intent {
        findViewById<View>(id)!!.performClick()
        // Falls back to the application's record of started activities when the activity itself
        // has none.
        return shadowOf(this).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun Activity.checkDetails(f: File) {
        // Expected texts in view order: name, extension ".bin", "2 KB", then the full path.
        assertEquals(listOf(f.name, ".bin", "2 KB", f.path), listOf(R.id.fileName, R.id.fileType, R.id.fileSize, R.id.path).map { text(it) })
        assertEquals(View.GONE, findViewById<View>(R.id.iv_gift)!!.visibility)
    }

    @Test
    fun photoPreviewOpensTheImageThroughTheFileProvider() {
        val f = file("photo.bin")
        val item = ImageItem().apply { image = f.path; sizeOfTheFile = f.length(); imageResolution = "4 x 3"; dateAndTime = f.lastModified() }
        val activity = start(PreviewPhotosActivity::class.java, "imageItem", item)
        activity.checkDetails(f)
        assertEquals("4 x 3", activity.text(R.id.imageResolution))
        // The image view is the control that opens the photo in a viewer.
        val view = activity.open(R.id.zoomableImageView)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        assertEquals("${activity.packageName}.fileprovider", view.data!!.authority)
        // Masks out this one flag, since the intent may carry others as well.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun videoPreviewShowsTheDurationAndPlaysTheVideo() {
        val f = file("clip.bin")
        val item = VideoItem().apply { video = f.path; sizeOfTheFile = f.length(); videoDuration = "00:05"; dateAndTime = f.lastModified() }
        val activity = start(PreviewVideoActivity::class.java, "videoItem", item)
        activity.checkDetails(f)
        // The duration is shown in the view whose id is imageResolution.
        assertEquals("00:05", activity.text(R.id.imageResolution))
        val play = activity.open(R.id.playVideo)
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("${activity.packageName}.fileprovider", play.data!!.authority)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, play.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertEquals("video/*", play.type)
    }

    /** Audio, document and other previews: the name twice, and a tap hands the file to a viewer. */
    @Test
    fun audioDocumentAndOtherPreviewsOpenTheFile() {
        val audio = file("song.bin")
        val doc = file("notes.bin")
        val other = file("data.bin")
        // Each entry pairs (screen class, extra key, item) with the MIME type its viewer intent
        // must carry.
        val screens = listOf(
            Triple(PreviewAudioActivity::class.java, "audioFile", AudioItem().apply { this.audio = audio.path; sizeOfTheFile = audio.length(); audioDuration = "01:02" }) to "audio/*",
            Triple(PreviewDocumentActivity::class.java, "documentFile", DocumentItem().apply { document = doc.path; sizeOfTheFile = doc.length() }) to "*/*",
            Triple(PreviewOthersActivity::class.java, "otherFiles", OtherItem().apply { setOther(other.path); setSizeOfTheFile(other.length()) }) to "*/*"
        )
        // The zip pairs each file with its screen in order: audio, document, other.
        for ((f, screen) in listOf(audio, doc, other).zip(screens)) {
            val activity = start(screen.first.first, screen.first.second, screen.first.third)
            activity.checkDetails(f)
            assertEquals(f.name, activity.text(R.id.fileName1))
            // Only the audio screen shows a duration.
            if (activity is PreviewAudioActivity) assertEquals("01:02", activity.text(R.id.imageResolution))
            val view = activity.open(R.id.zoomableImageView)
            assertEquals(listOf(Intent.ACTION_VIEW, "${activity.packageName}.fileprovider", screen.second), listOf(view.action, view.data!!.authority, view.type))
            assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
