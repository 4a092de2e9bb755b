/*
 * Shows a full-width dialog that cannot be cancelled and offers two paths: watch a rewarded video
 * ad, or open the monthly subscription screen. showRewardDialog sets the loader and reward button
 * from the shared isAdLoaded flag, then init asks RewardedVideoAdHelper for an ad and wires the
 * buttons before show. The load callbacks switch the loader, the button's enabled state and
 * isAdLoaded together. An earned reward either dismisses the dialog and runs onDismiss, or leaves
 * the reward button disabled, depending on AdsManager and a stored preference.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.subscription

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.RewardPopupBinding
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.example.app.ads.helper.purchase.AdsManager
import com.example.app.ads.helper.reward.RewardedVideoAdHelper
import com.example.jdrodi.utilities.OnSingleClickListener
import com.example.jdrodi.utilities.isOnline

class RewardDialog(
    val mActivity: FragmentActivity,
    val onDismiss: () -> Unit = {},
    private val onDialogClose: () -> Unit = {},
    private val setImageColor: () -> Unit = {}
) : Dialog(mActivity) {

    var bgDrawable: Drawable? = null
    private var drawableBorder: Drawable? = null
    var drawableLoaderColor: Drawable? = null
    var TAG = "Admob_" + RewardDialog::class.java.simpleName
    private lateinit var mBinding: RewardPopupBinding


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = RewardPopupBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        // The transparent background lets the layout's own shape show at the edges. The copied
        // params keep the window's other attributes while setting width, centring and the
        // enter/exit animation.
        window?.let {
            it.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val params = WindowManager.LayoutParams()
            params.copyFrom(it.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.windowAnimations = R.style.DialogAnimation

            it.attributes = params

        }
        // Back presses and outside taps are ignored, so the dialog closes only through
        // dismissDialog, the close icon or the reward callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        Log.e(TAG, "onCreate")
    }

    fun Drawable.applyColorFilter(color: Int) {
        this.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    // Applies one color to the icon and to the purchase, reward and loader backgrounds, so they
    // match.
    private fun changeIconButtonColor(color: Int) {
        mBinding.ivIcon.setColorFilter(ContextCompat.getColor(context, color))
        bgDrawable = getColoredDrawableWithColor(R.drawable.subscription_shape, color)
        mBinding.apply {
            tvPurchase.background = bgDrawable
        }
        drawableBorder = getColoredDrawableWithColor(R.drawable.subscription_border_grey, color)
        mBinding.apply {
            tvReward.background = drawableBorder
        }
        drawableLoaderColor = getColoredDrawableWithColor(R.drawable.progress_splash, color)
        mBinding.apply {
            vidLoad.background = drawableLoaderColor
        }
    }

    private fun getColoredDrawableWithColor(drawableId: Int, color: Int, alpha: Int = 255): Drawable {
        // mutate gives this drawable its own state, so the filter does not tint other users of the
        // same resource; the !! throws if the id resolves to no drawable.
        val drawable = ContextCompat.getDrawable(context, drawableId)!!.mutate()
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        return drawable
    }


    // Does nothing while the host activity is finishing or destroyed, because its window can no
    // longer host the dialog, or when the dialog is already hidden.
    fun dismissDialog() {
        if (!mActivity.isDestroyed && !mActivity.isFinishing && isShowing) {
            dismiss()
        }
    }

    // Both branches enable the reward button and differ only in the loader. For example, after an
    // earlier load, isAdLoaded is true and the loader is hidden; init may still disable the button
    // again through onStartToLoad.
    fun showRewardDialog() {
        if (!mActivity.isDestroyed && !mActivity.isFinishing && !isShowing) {
            if (isAdLoaded) {
                mBinding.vidLoad.isVisible = false
                mBinding.tvReward.isEnabled = true
                mBinding.tvReward.isClickable = true
            } else {
                Log.e(TAG, "adReq:not loded.. ")
                mBinding.vidLoad.isVisible = true
                mBinding.tvReward.isEnabled = true
                mBinding.tvReward.isClickable = true
            }
            // Runs on every show, so each display requests a fresh ad and re-attaches the click
            // listeners.
            init()
            show()
        }
    }


    private fun init() {
        Log.e(TAG, "init: isLoaded ---> $isAdLoaded")
        var mBinding = mBinding
        mActivity.runOnUiThread {
            if (mActivity.isOnline()) {
                // onStartToLoad clears isAdLoaded and disables the button until onAdLoaded turns
                // it back on, so a tap cannot try to show an ad that is not ready.
                RewardedVideoAdHelper.loadAd(mActivity, onStartToLoad = {
                    Log.e(TAG, "onStartToLoad:")
                    mBinding.vidLoad.isVisible = true
                    mBinding.tvReward.apply {
                        isEnabled = false
                        isClickable = false
                    }
                    isAdLoaded = false
                }, onAdLoaded = {
                    Log.e(TAG, "onAdLoaded:")
                    mBinding.vidLoad.isVisible = false
                    mBinding.tvReward.apply {
                        isEnabled = true
                        isClickable = true
                    }
                    isAdLoaded = true
                })
            } else {
                // When offline, only the loader and a toast change; the button keeps the state
                // showRewardDialog gave it.
                mBinding.vidLoad.isVisible = true
                Log.e(TAG, "adReq:else.. ")
                mActivity.apply {
                    Toast.makeText(this, getString(R.string.network_offline), Toast.LENGTH_SHORT).show()
                }

            }


        }
        // Taps while offline do nothing. The lambda runs when the reward is earned; the preference
        // defaults to true when it was never stored.
        mBinding.tvReward.setOnClickListener {
            if (mActivity.isOnline()) {

                Log.e(TAG, "addLoded:$isAdLoaded ")
                mActivity.runOnUiThread {
                    RewardedVideoAdHelper.showRewardedVideoAd(mActivity) {
                        //on Earn
                        if (AdsManager(mActivity).isNeedToShowAds() && SharedPrefs.getBoolean(
                                mActivity, "isNeedToShowRewardConfig", true
                            )
                        ) {
                            Log.e(TAG, "addLoded inner:$isAdLoaded ")
                            dismiss()
                            onDismiss()
                        } else {
                            Log.e(TAG, "init: notShow")
                            mBinding.vidLoad.isVisible = true
                            mBinding.tvReward.apply {
                                isEnabled = false
                                isClickable = false
                            }
                        }

                    }
                }

            }
        }
        // OnSingleClickListener drops rapid repeat taps. Request code 101 returns the result to
        // mActivity, not to this dialog.
        mBinding.tvPurchase.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                ActivityCompat.startActivityForResult(
                    mActivity, Intent(
                        mActivity, SubscriptionMonthlyActivity::class.java
                    ).putExtra("FromWhere", "ChatFragment"), 101, null
                )
            }
        })

        mBinding.ivClose.setOnClickListener {
            dismiss()
            onDialogClose()
        }

    }
    // These are process-wide, so every dialog instance reads the load state the previous ad
    // request left behind.
    companion object {
        var isAdLoaded = false
        var adComplete = false
    }

}
