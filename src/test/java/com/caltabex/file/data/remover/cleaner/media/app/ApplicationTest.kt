/*
 * This Robolectric test boots the manifest's application. Through reflection, it checks that Hilt
 * wires the startup view model to a repository that holds an API interface.
 */
package com.caltabex.file.data.remover.cleaner.media.app

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.caltabex.file.data.remover.cleaner.media.DuplicateApplicationClass
import com.caltabex.file.data.remover.cleaner.media.data.api.APIInterface
import com.caltabex.file.data.remover.cleaner.media.data.repository.StartUpRepository
import com.caltabex.file.data.remover.cleaner.media.ui.StartUpActivity
import com.caltabex.file.data.remover.cleaner.media.ui.viewmodel.StartUpViewModel
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {
    /**
     * Reads a private field by name, and !! fails the test if the field holds null.
     */
    private fun Any.field(name: String): Any =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /**
     * The manifest's application starts (its onCreate runs the remote-config fallback), and its
     * Hilt component builds the splash's view model with a StartUpRepository and the Retrofit
     * APIInterface.
     */
    @Test
    fun applicationStartsAndItsComponentHandsOutTheRepository() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DuplicateApplicationClass)
        // Draining the main looper runs the work the application posted in onCreate before the
        // stored value is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, SharedPrefs.getInt(app, SharedPrefs.subscription_count))

        // setup drives the activity through create, start and resume, so Hilt has injected it
        // before the provider is asked.
        val activity = Robolectric.buildActivity(StartUpActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[StartUpViewModel::class.java]
        val repository = viewModel.field("splashRepository") as StartUpRepository
        assertTrue(repository.field("apiInterface") is APIInterface)
        // The view model's updateData must equal what the repository returns, which shows it
        // exposes the repository's model.
        assertEquals(repository.getForceUpdateModel(), viewModel.updateData)
    }
}
