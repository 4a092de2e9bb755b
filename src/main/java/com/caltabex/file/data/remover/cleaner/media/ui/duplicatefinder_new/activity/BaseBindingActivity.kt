/*
 * Subclasses supply only the binding and context and fill in the init hooks; in return they get
 * mBinding, mContext and the shared tap time used for debouncing.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job

/**
 * Base of the screens: inflates the binding from setBinding() as the content view, then runs
 * initViews, initAds, initData and initActions in that order.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    val TAG: String = javaClass.simpleName
    lateinit var mBinding: VB
    lateinit var mContext: AppCompatActivity
    /** Time of the last accepted tap, for the screens' 1000 ms debounce. */
    var mLastClickTime: Long = 0
    val job = Job()

    abstract val context: AppCompatActivity

    abstract fun setBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = setBinding()
        setContentView(mBinding.root)
        // Assigned after setContentView and before any hook, so every hook can use both mBinding
        // and mContext.
        mContext = context
        initViews()
        initAds()
        initData()
        initActions()
    }

    open fun initViews() {}

    open fun initAds() {}

    abstract fun initData()

    abstract fun initActions()

    /**
     * Does nothing by default; a screen that registers itself as click listener must override it.
     */
    override fun onClick(view: View) {}
}
