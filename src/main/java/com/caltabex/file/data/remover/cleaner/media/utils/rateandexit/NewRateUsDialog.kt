/*
 * Full-screen rating prompt with five star icons, a submit button, a No thanks button, a close
 * icon and three text views whose highlighted phrases can be tapped. The constructor inflates the
 * layout, sets up the window, then wires the listeners and builds the links. Star taps update the
 * shared mode and rate fields and redraw the stars. The submit branch of onClick reads those two
 * fields to choose between a thank-you toast and opening the Play Store page. Tapping a
 * highlighted phrase logs an analytics event and posts true to one of MainActivity's
 * rateUsDialogClick values.
 */
package com.caltabex.file.data.remover.cleaner.media.utils.rateandexit

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.databinding.NewRateUsDialogBinding
import com.caltabex.file.data.remover.cleaner.media.ui.MainActivity
import com.caltabex.file.data.remover.cleaner.media.utils.firebase.sendFirebaseEvent

class NewRateUsDialog(private val fContext: Context) : Dialog(fContext), View.OnClickListener {
    /**
     * Action taken on submit: "feedback" after one to three stars, "playstore" after four or five.
     * It starts as "playstore" to match the starting rate of 4.
     */
    var mode = "playstore"
    /**
     * Selected star count. It starts at 4, so submitting without touching any star takes the Play
     * Store branch.
     */
    private var rate = 4
    private var binding: NewRateUsDialogBinding

    init {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = NewRateUsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Neither back presses nor outside taps close the dialog; only the close icon, No thanks
        // or a completed submit do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // A transparent background with a MATCH_PARENT layout leaves only the inflated layout's
        // own views visible, instead of the default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Both calls use binding, so they must follow inflation.
        initListeners()
        makeClickableText()
    }

    /**
     * Every control except the close icon goes through onClick, which tells them apart by view id.
     */
    private fun initListeners() {
        binding.tvRateRateApp.setOnClickListener(this)
        binding.icRateStarOne.setOnClickListener(this)
        binding.icRateStarTwo.setOnClickListener(this)
        binding.icRateStarThree.setOnClickListener(this)
        binding.icRateStarFour.setOnClickListener(this)
        binding.icRateStarFive.setOnClickListener(this)
        // Close only dismisses. Unlike No thanks, it does not call saveDismissed, so the dismissed
        // check in displayExitDialog is not affected.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvNoThanks.setOnClickListener(this)
    }

    /**
     * Each text view gets one link whose phrase comes from a string resource, and makeLinks skips
     * a phrase that is absent from that view's text. The try block stops a failure here from
     * aborting the dialog constructor.
     */
    private fun makeClickableText() {
        try {
            makeLinks(binding.tvGallery, Pair(fContext.getString(R.string.rate_highlight_1), View.OnClickListener {
                sendFirebaseEvent(context, fContext.getString(R.string.rate_feature_click_1))
                MainActivity.rateUsDialogClickOne.postValue(true)
            }))

            makeLinks(binding.tvCamera, Pair(fContext.getString(R.string.rate_highlight_2), View.OnClickListener {
                MainActivity.rateUsDialogClickTwo.postValue(true)
                sendFirebaseEvent(context, fContext.getString(R.string.rate_feature_click_2))
            }))

            makeLinks(binding.tvFavorite, Pair(fContext.getString(R.string.rate_highlight_3), View.OnClickListener {
                MainActivity.rateUsDialogClickThree.postValue(true)
                sendFirebaseEvent(context, fContext.getString(R.string.rate_feature_click_3))
            }))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps each given phrase of the view's current text in a ClickableSpan that runs the paired
     * listener. Each search starts one past the previous match, so a repeated phrase maps to its
     * next occurrence. After a miss the index is -1, so the next search starts from 0. Example:
     * text "Open Gallery" with link "Gallery" gives start 5 and a span over 5..12.
     */
    private fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(textView.text)
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Moves the selection to 0 so the tapped span is not left highlighted, then
                    // redraws before running the listener.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }

                // Draws links in a fixed colour with no underline, overriding the default link
                // style.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = 0xFF782559.toInt()
                    textPaint.isUnderlineText = false
                }
            }
            // Searches the view's plain text, whose indices match spannableString because that was
            // built from the same text.
            startIndexOfLink = textView.text.toString().indexOf(link.first, startIndexOfLink + 1)
            if (startIndexOfLink != -1) {
                spannableString.setSpan(
                    clickableSpan,
                    startIndexOfLink,
                    startIndexOfLink + link.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the spans
        // are drawn but never clicked.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the text a Spannable, which the cast in the span's onClick
        // relies on.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Each star branch sets mode and rate, then redraws all five stars: stars up to the tapped one
     * get ic_stat and the rest get ic_star_o. For example, tapping the third star gives three
     * ic_stat and two ic_star_o.
     */
    override fun onClick(v: View?) {
        when {
            // Calls saveDismissed(true), which displayExitDialog checks before showing this prompt
            // again, then closes and logs the dismissal.
            v!!.id == binding.tvNoThanks.id -> {
                ExitSPHelper(fContext).saveDismissed(true)
                dismiss()
                sendFirebaseEvent(context, "DUPLICATE_FILE_REMOVER_RATE_DISMISS")
            }

            // One to three stars set mode to feedback, so submit shows a thank-you toast instead
            // of opening the store.
            v.id == binding.icRateStarOne.id -> {
                mode = "feedback"
                rate = 1
                binding.icRateStarOne.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarTwo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
                binding.icRateStarThree.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
                binding.icRateStarFour.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
                binding.icRateStarFive.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
            }

            v.id == binding.icRateStarTwo.id -> {
                mode = "feedback"
                rate = 2
                binding.icRateStarOne.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarTwo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarThree.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
                binding.icRateStarFour.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
                binding.icRateStarFive.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
            }

            v.id == binding.icRateStarThree.id -> {
                mode = "feedback"
                rate = 3
                binding.icRateStarOne.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarTwo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarThree.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarFour.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
                binding.icRateStarFive.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
            }

            // Four or five stars set mode back to playstore, so a later submit opens the store
            // page even after a lower choice.
            v.id == binding.icRateStarFour.id -> {
                mode = "playstore"
                rate = 4
                binding.icRateStarOne.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarTwo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarThree.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarFour.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarFive.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_star_o, null
                    )
                )
            }

            v.id == binding.icRateStarFive.id -> {
                mode = "playstore"
                rate = 5
                binding.icRateStarOne.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarTwo.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarThree.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarFour.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
                binding.icRateStarFive.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fContext.resources, R.drawable.ic_stat, null
                    )
                )
            }

            v.id == binding.tvRateRateApp.id -> {
                // The event depends on rate alone: 4 and 5 log the more-than-3 event, and 1 to 3
                // log the other one. It is logged before the rate-0 check below.
                if (rate > 3) {
                    sendFirebaseEvent(
                        context, "DUPLICATE_FILE_REMOVER_RATE_MORE_THEN_3_STAR"
                    )
                } else {
                    sendFirebaseEvent(
                        context, "DUPLICATE_FILE_REMOVER_RATE_LESS_THEN_3_STAR"
                    )
                }
                // A rate of 0 only shows a toast asking for a star and leaves the dialog open; any
                // other value is handled by mode.
                if (rate == 0) {
                    Toast.makeText(
                        fContext, fContext.getString(R.string.please_select_star), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    when (mode) {
                        "feedback" -> {
                            // Both branches call saveRate before closing, and displayExitDialog
                            // skips this prompt once isRated is true.
                            ExitSPHelper(context).saveRate()
                            Toast.makeText(
                                fContext, fContext.getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT
                            ).show()
                        }

                        "playstore" -> {
                            // Opens the https listing directly rather than going through rateApp's
                            // market: attempt.
                            ExitSPHelper(context).saveRate()
                            val url =
                                "https://play.google.com/store/apps/details?id=${fContext.packageName}"
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            fContext.startActivity(intent)
                        }
                    }
                    // Runs after either mode branch, so the dialog closes once a rating has been
                    // handled.
                    cancel()
                    dismiss()
                }
            }

            else -> {}
        }

    }
}
