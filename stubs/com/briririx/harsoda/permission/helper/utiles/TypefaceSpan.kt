// Stand-in for the maker's permission helper library's TypefaceSpan
// (com.briririx.harsoda.permission.helper.utiles), used by the committed AlertDialogHelper.kt: draws
// and measures the spanned text in the given typeface.
package com.briririx.harsoda.permission.helper.utiles

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
