/*
 * Suspending extension that waits 200 ms and then calls animateCountdown with unchanged arguments.
 * If the coroutine is cancelled during the delay, the animation never starts.
 */
package com.zenrevan.android.customerapp.loggedin.review.checkout.animation

import android.widget.TextView
import kotlinx.coroutines.delay

@Suppress("LongParameterList")
suspend fun CountDownTextView.delayedAnimateCountdown(
    startValue: Int,
    finalValue: Int,
    reduceSize: Int,
    minTextSize: Float,
    maxTextSize: Float,
    shouldAnimate: Boolean,
    helperView: TextView?,
) {
    delay(200L)
    this.animateCountdown(startValue, finalValue, reduceSize, minTextSize, maxTextSize, shouldAnimate, helperView)
}
