package com.caltabex.file.data.remover.cleaner.media.coustom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The banner slider of the row_header layout (RowHeaderBinding.bannerSlider): a frame that holds
 * the slides.
 */
class SliderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
