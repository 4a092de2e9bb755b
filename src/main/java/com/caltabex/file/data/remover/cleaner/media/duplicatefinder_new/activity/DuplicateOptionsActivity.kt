/*
 * Activity built on BaseBindingActivity that supplies an ActivityPreviewVideoBinding inflated from
 * its own layoutInflater and returns itself as the AppCompatActivity context. Its data, action and
 * click hooks do no work, and onResume only calls the superclass.
 */
package com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.activity

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityPreviewVideoBinding
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.BaseBindingActivity

class DuplicateOptionsActivity :
    BaseBindingActivity<ActivityPreviewVideoBinding>() {

    override fun initData() {
    }

    override fun initActions() {
    }

    override fun setBinding(): ActivityPreviewVideoBinding {
        return ActivityPreviewVideoBinding.inflate(layoutInflater)
    }

    override val context: AppCompatActivity
        get() = this

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(view: View) {

    }


}
