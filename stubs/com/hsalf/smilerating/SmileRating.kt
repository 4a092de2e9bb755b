// Stand-in for the SmileRating view library (com.hsalf.smilerating; not served here). The built code
// only names it as a view type (NewExitDialogBinding, RatingDialogBinding), so it is a plain view.
package com.hsalf.smilerating

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Draws nothing; the library view draws pickable smileys.
 */
class SmileRating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
