/*
 * Extends the Lottie view with a guarded draw: construction fills the error handler from the
 * application's dependency graph, and any exception thrown by the base draw is wrapped in an
 * ErrorContext for that handler before the Lottie drawable's animation is ended.
 */
package com.zenrevan.android.customerapp.root.splash

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.ui.text.porterApplication
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import core.ErrorContext
import app.errorhandling.ErrorHandler

/**
 * Reports failures while drawing the animation instead of crashing, and stops the animation.
 */
class PorterLottieView(
    context: Context,
    attrs: AttributeSet?,
) : LottieAnimationView(context, attrs) {

    lateinit var handleError: ErrorHandler

    init {
        // Populates handleError before any draw can need it.
        context.porterApplication().appComponent.inject(this)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (ex: Exception) {
            handleError(ErrorContext(ex))
            (drawable as? LottieDrawable)?.endAnimation()
        }
    }
}
