// Stand-in for the SmileRating view library (com.hsalf.smilerating; not served here): a plain row of
// five faces from terrible (0) to great (4). A tap picks the face under it and tells the listener.
package com.hsalf.smilerating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SmileRating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnSmileySelectionListener {
        fun onSmileySelected(smiley: Int, reselected: Boolean)
    }

    private var listener: OnSmileySelectionListener? = null
    private var selected = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 193, 7); strokeWidth = 4f }

    init {
        val size = (48 * resources.displayMetrics.density).toInt()
        minimumHeight = size
        minimumWidth = size * FACES
    }

    fun setOnSmileySelectionListener(listener: OnSmileySelectionListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width / FACES.toFloat()
        for (i in 0 until FACES) {
            paint.style = if (i == selected) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(cell * i + cell / 2, height / 2f, minOf(cell, height.toFloat()) / 2 - 4, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0) {
            val smiley = (event.x * FACES / width).toInt().coerceIn(0, FACES - 1)
            val reselected = smiley == selected
            selected = smiley
            invalidate()
            performClick()
            listener?.onSmileySelected(smiley, reselected)
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val FACES = 5
    }
}
