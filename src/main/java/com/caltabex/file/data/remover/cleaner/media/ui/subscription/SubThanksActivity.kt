/*
 * Thank-you screen shown after a subscription. Both the system back action and the screen's button
 * go through one back callback, which logs an analytics event, returns RESULT_OK to the caller and
 * finishes.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.subscription

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivitySubThanksBinding
import com.caltabex.file.data.remover.cleaner.media.utils.firebase.sendFirebaseEvent
import com.caltabex.file.data.remover.cleaner.media.utils.setOnSingleClickListener

class SubThanksActivity : AppCompatActivity() {

    private val binding: ActivitySubThanksBinding by lazy { ActivitySubThanksBinding.inflate(layoutInflater) }

    private fun onBack() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendFirebaseEvent(this@SubThanksActivity, "DUPLICATE_FILE_REMOVER_SUBS_THANK_YOU")
                setResult(RESULT_OK)
                finish()
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_thanks)
        setContentView(binding.root)
        onBack()

        // Routing the tap through the dispatcher makes it send the same event and result as a
        // system back press.
        binding.btnSubTnx.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }

    }
}
