/*
 * This text view turns on marquee scrolling in its constructor, so layouts need no extra
 * attributes.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A single-line text view whose text scrolls sideways (marquee) when it is too long to fit.
 */
class AutoScrollableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without end.
        marqueeRepeatLimit = -1
        // Marquee runs only while the view is selected or focused, which is why selection is set
        // here.
        isSelected = true
    }
}
