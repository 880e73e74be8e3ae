/*
 * Frame layout that counts a number down from a current to a final value, using two stacked text
 * views driven by a CountdownAnimator. startCountdown first syncs the two texts. It then either
 * starts the countdown at once or first grows the text sizes over 500 ms, handing the rest to a
 * ReduceTextSizeAction when the grow ends. animateCountdown chooses the action for each run from
 * how far the count still has to go.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.animation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView
import app.countdown.AnimationEndListener
import app.countdown.CountDownAnimationAction
import app.countdown.CountdownAnimationAction
import app.countdown.CountdownAnimator
import app.countdown.ReduceTextSizeAction
import app.ui.binding2.CountdownTextBinding
import app.ui.text.animateTextSize

class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val currentTextView: PorterSemiBoldTextView
    internal val nextTextView: PorterSemiBoldTextView

    @JvmField internal val countdownAnimator: CountdownAnimator

    init {
        val binding = CountdownTextBinding.inflate(LayoutInflater.from(context), this, true)
        currentTextView = binding.currentTextView
        nextTextView = binding.nextTextView
        // No layout has happened inside init, so height is still zero here and this sets the
        // offset to 0.
        nextTextView.translationY = height.toFloat()
        countdownAnimator = CountdownAnimator(currentTextView, nextTextView, 80L)
    }

    /**
     * Short ranges run in one go. For example, 10 to 7 with reduceSize 5 gives a difference of 3,
     * which is at most 5. Longer ranges run only part of the way: 20 to 7 with reduceSize 5 first
     * counts to 20 - 5/2 = 18 (integer division). The CountdownAnimationAction carries finalValue
     * and reduceSize for the steps that follow.
     */
    fun animateCountdown(
        currentValue: Int,
        finalValue: Int,
        reduceSize: Int,
        minTextSize: Float,
        maxTextSize: Float,
        shouldAnimate: Boolean,
        helperView: TextView?,
    ) {

        // No need for reduce text action
        if (currentValue - finalValue <= reduceSize) {
            // The final argument of 0 and the absence of finalValue separate this action from the
            // one used in the long-range branch.
            countdownAnimator.startCountdownAnimation(
                currentValue,
                finalValue,
                CountDownAnimationAction(
                    shouldAnimate,
                    this,
                    minTextSize,
                    maxTextSize,
                    helperView,
                    0,
                ),
            )
        } else {
            // Reduce text
            countdownAnimator.startCountdownAnimation(
                currentValue,
                currentValue - reduceSize.div(2),
                CountdownAnimationAction(
                    this,
                    finalValue,
                    reduceSize,
                    shouldAnimate,
                    minTextSize,
                    maxTextSize,
                    helperView,
                ),
            )
        }
    }

    /**
     * stepSize is passed on as reduceSize, so it sets the split point that animateCountdown uses.
     */
    @Suppress("LongParameterList")
    fun startCountdown(
        currentValue: Int,
        finalValue: Int,
        stepSize: Int,
        minTextSize: Float,
        maxTextSize: Float,
        shouldAnimate: Boolean,
        helperView: TextView?,
    ) {
        // Seeds the current view on first use. If an earlier run left text in the next view, the
        // current view is reset to currentValue and the next view is cleared, so each start begins
        // from one visible number.
        if (currentTextView.text.isNullOrEmpty()) currentTextView.text = "$currentValue"
        if (!nextTextView.text.isNullOrEmpty()) {
            currentTextView.text = "$currentValue"
            nextTextView.text = null
        }

        // Just animate count down without visual effects like stressing on numbers
        if (!shouldAnimate) {
            // helperView goes in as null, so it takes no part in an unanimated countdown.
            animateCountdown(
                currentValue,
                finalValue,
                stepSize,
                minTextSize,
                maxTextSize,
                shouldAnimate,
                null,
            )
            return
        }

        // Animate counter with visual effects
        val firstGrowAnimation = currentTextView.animateTextSize(minTextSize, maxTextSize, 500L)
        // The next view and the helper view grow with the current view so that their sizes match,
        // but only the current view's animation gets the end listener.
        nextTextView.animateTextSize(minTextSize, maxTextSize, 500L)
        helperView?.animateTextSize(minTextSize, maxTextSize, 500L)

        val listener = AnimationEndListener(
            action = ReduceTextSizeAction(
                this,
                currentValue,
                finalValue,
                stepSize,
                minTextSize,
                maxTextSize,
                shouldAnimate,
                helperView,
            ),
        )
        // The countdown begins only when this first grow ends, through ReduceTextSizeAction with
        // the same arguments.
        firstGrowAnimation.addListener(listener)
    }

    companion object {
        const val defaultValue = 0
    }
}
