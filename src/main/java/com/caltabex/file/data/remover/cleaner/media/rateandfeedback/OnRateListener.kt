/*
 * Callback receiving the rating chosen in the rating dialog, or -1.
 */
package com.caltabex.file.data.remover.cleaner.media.rateandfeedback

interface OnRateListener {
    fun onRate(rate: Int)
}
