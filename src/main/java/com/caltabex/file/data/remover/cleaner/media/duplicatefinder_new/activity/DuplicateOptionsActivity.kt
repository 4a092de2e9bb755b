package com.caltabex.file.data.remover.cleaner.media.duplicatefinder_new.activity

import android.app.Activity
import android.view.View
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityPreviewVideoBinding

class DuplicateOptionsActivity :
    BaseBindingActivity<ActivityPreviewVideoBinding>() {

    override fun initData() {
    }

    override fun initActions() {
    }

    /**
     * Must return the same binding type the class is parameterised with: the video-preview layout.
     */
    override fun setBinding(): ActivityPreviewVideoBinding {
        return ActivityPreviewVideoBinding.inflate(layoutInflater)
    }

    /**
     * The activity serves as its own context.
     */
    override fun getContext(): Activity {
        return this
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(view: View) {

    }


}
