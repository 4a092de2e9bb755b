/*
 * Builds a horizontal row of oval dots from styled attributes and animates them with one repeating
 * ValueAnimator whose value is the time within the current loop. On each update, dot i is shifted
 * back by i steps and lifted along a half sine while that shifted time lies inside the jump
 * window. Window attach and detach drive startAnimation and stopAnimation, and detaching always
 * stops the animation even when auto_play is off.
 */
package com.caltabex.file.data.remover.cleaner.media.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.caltabex.file.data.remover.cleaner.media.R
import kotlin.math.sin

/**
 * A row of dots that jump one after another, shown while work runs. Within each loop of
 * loop_duration ms the dots start their jumps evenly spread, each jump taking jump_duration ms.
 * With auto_play (the default) it runs while attached to a window.
 */
class LoadingDots @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val dots = ArrayList<View>()
    private var animator: ValueAnimator? = null
    private val autoPlay: Boolean
    private val jumpHeight: Int
    private val jumpDuration: Int
    private val loopDuration: Int
    private val loopStartDelay: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingDots)
        autoPlay = a.getBoolean(R.styleable.LoadingDots_LoadingDots_auto_play, true)
        val color = a.getColor(R.styleable.LoadingDots_LoadingDots_dots_color, Color.GRAY)
        val count = a.getInt(R.styleable.LoadingDots_LoadingDots_dots_count, 3)
        val size = a.getDimensionPixelSize(
            R.styleable.LoadingDots_LoadingDots_dots_size,
            resources.getDimensionPixelSize(R.dimen.LoadingDots_dots_size_default)
        )
        val space = a.getDimensionPixelSize(
            R.styleable.LoadingDots_LoadingDots_dots_space,
            resources.getDimensionPixelSize(R.dimen.LoadingDots_dots_space_default)
        )
        jumpHeight = a.getDimensionPixelSize(
            R.styleable.LoadingDots_LoadingDots_jump_height,
            resources.getDimensionPixelSize(R.dimen.LoadingDots_jump_height_default)
        )
        jumpDuration = a.getInt(R.styleable.LoadingDots_LoadingDots_jump_duration, 400)
        // The loop is at least one jump long, so step never goes negative: a jump of 400 with a
        // loop of 300 gives a loop of 400.
        loopDuration = maxOf(jumpDuration, a.getInt(R.styleable.LoadingDots_LoadingDots_loop_duration, 1200))
        loopStartDelay = a.getInt(R.styleable.LoadingDots_LoadingDots_loop_start_delay, 100)
        a.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        // Room above the dots for the jump.
        setPadding(paddingLeft, paddingTop + jumpHeight, paddingRight, paddingBottom)
        repeat(count) { i ->
            val dot = View(context)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            // Only dots after the first get a start margin, so the spacing falls between dots and
            // not before the row.
            addView(dot, LayoutParams(size, size).apply { if (i > 0) marginStart = space })
            dots.add(dot)
        }
    }

    fun startAnimation() {
        // This guard stops a second call from starting another animator beside the first.
        if (animator != null) return
        // The last dot starts loopDuration minus jumpDuration after the first, so its jump ends as
        // the loop ends. With the defaults and 3 dots, (1200 - 400) / 2 = 400 ms, and integer
        // division drops any remainder.
        val step = if (dots.size > 1) (loopDuration - jumpDuration) / (dots.size - 1) else 0
        animator = ValueAnimator.ofInt(0, loopDuration).apply {
            duration = loopDuration.toLong()
            startDelay = loopStartDelay.toLong()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val time = it.animatedValue as Int
                dots.forEachIndexed { i, dot ->
                    val t = time - i * step
                    // Offsets t = 0 and t = jumpDuration give 0, and the midpoint gives the full
                    // jumpHeight, with negative translationY moving the dot up. For example, the
                    // second dot at time 600 has t = 200, which is the peak of a 400 ms jump.
                    dot.translationY = if (t in 0 until jumpDuration) {
                        -jumpHeight * sin(Math.PI * t / jumpDuration).toFloat()
                    } else 0f
                }
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
        // Cancel leaves the last translation in place, so the dots are put back on the baseline
        // here.
        dots.forEach { it.translationY = 0f }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) startAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }
}
