package app.countdown

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

class CountdownAnimator(
    private val currentTextView: TextView,
    private val nextTextView: TextView,
    private val duration: Long
) {

    fun startCountdownAnimation(startCount: Int, endCount: Int, callback: () -> Unit) {
        // When startCount is not greater than endCount, nothing animates and the callback is never
        // called. With 5 and 3, the views show 4 then 3, and the callback fires after 3 lands.
        if (startCount <= endCount) return

        // Prepare the next text view with the new number.
        nextTextView.text = (startCount - 1).toString()

        // Animate the current text view out of the screen.
        currentTextView.animate()
            .translationY(-currentTextView.height.toFloat())
            .setDuration(duration)
            .start()

        // Set the initial position of the next text view.
        nextTextView.translationY = nextTextView.height.toFloat()

        // Animate the next text view into the screen.
        nextTextView.animate()
            .translationY(0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Show the new number on the current text view and reset its position.
                    currentTextView.text = (startCount - 1).toString()
                    // The view is reset to zero so the next step slides out from its resting
                    // place. With a height of 0 before layout, no slide is visible.
                    currentTextView.translationY = 0f

                    // Check if this is the last animation before calling the callback
                    if (startCount - 1 == endCount) {
                        // Runs on the UI thread from the animation end, after the final number is
                        // shown.
                        callback()
                    } else {
                        // Continue the countdown.
                        startCountdownAnimation(startCount - 1, endCount, callback)
                    }
                }
            })
            .start()
    }
}
