/*
 * Custom View that draws its checked state and redraws through invalidate. Setting isChecked in
 * code only redraws, while a tap also calls the listener, so a state set in code is never
 * reported.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.filepicker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A square check box drawn on a canvas: an outline, filled when checked. A tap flips it and tells
 * the [OnCheckedChangeListener].
 */
class MaterialCheckbox(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The preferred size is 24 dp in pixels, for example 72 px at density 3; onMeasure lets the
     * parent's limits override it.
     */
    private val size = (24 * resources.displayMetrics.density).toInt()

    var isChecked = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        setOnClickListener {
            isChecked = !isChecked
            onCheckedChangeListener?.onCheckedChanged(this, isChecked)
        }
    }

    fun setOnCheckedChangedListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is a tenth of the width: a 60 px box gets a 6 px stroke and a square drawn
        // from 6 to 54.
        val stroke = width / 10f
        paint.color = Color.DKGRAY
        paint.style = if (isChecked) Paint.Style.FILL else Paint.Style.STROKE
        paint.strokeWidth = stroke
        canvas.drawRect(stroke, stroke, width - stroke, height - stroke, paint)
    }
}
