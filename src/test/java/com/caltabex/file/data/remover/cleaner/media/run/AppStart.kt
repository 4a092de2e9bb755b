/*
 * Builds the starting intent from the launcher entry or from the activity property. It then sets
 * up each activity in turn, following any app activity started by a screen that is finishing. Once
 * it reaches a screen that stays open, it prints that screen's visible texts by walking the view
 * tree. Last, it draws the decor view into a bitmap and saves it.
 */
package com.caltabex.file.data.remover.cleaner.media.run

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The start command (see README), not a test: starts the application and the manifest's launcher
 * activity, or the activity named by -Dactivity, prints the texts it shows and writes a PNG
 * screenshot to -Dscreenshot (default target/screen.png). Surefire skips it unless -Dtest names it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // a device always has a storage volume; Robolectric starts with none (the scanners skip
        // every path containing "cache", so not its own "external-cache")
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath())
        // An empty property means the launcher activity. A leading dot is relative to the package,
        // so ".ui.MainActivity" becomes the package name followed by ".ui.MainActivity".
        val name = System.getProperty("activity").orEmpty()
        var intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else android.content.Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        var activity: Activity
        do {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // a few rounds, so that work handed to background threads (image loading) can come back
            repeat(10) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // a screen that finishes and starts another of the app (a scan its results) hands on to it
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null } ?: break
        } while (activity.isFinishing)
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        printTexts(root)
        // Falls back to 1080 by 1920 when the decor view was never laid out.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path resolves against the working directory.
        val file = File(System.getProperty("screenshot") ?: "target/screen.png").absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $file")
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped along with all of its children.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
