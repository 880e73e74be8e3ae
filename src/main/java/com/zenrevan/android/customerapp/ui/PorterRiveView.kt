/*
 * Wraps the Rive animation view so that failures while creating its renderer or handling window,
 * surface and visibility callbacks are logged and reported. A renderer creation failure goes to
 * the injected error handler and is then rethrown. The four lifecycle callbacks instead report
 * through the static error reporter and swallow the exception, so the host screen keeps running.
 */
package com.zenrevan.android.customerapp.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.View
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.errors.RiveException
import app.rive.runtime.kotlin.renderers.Renderer
import app.ui.text.porterApplication
import core.ErrorContext
import app.errorhandling.ErrorHandler
import errors.ErrorReporter
import javax.inject.Inject
import app.logger2.logger

class PorterRiveView : RiveAnimationView {
    /**
     * Filled in by injection in the constructor. createRenderer uses it, so it has to be injected
     * before a renderer is requested.
     */
    @Inject
    lateinit var handleError: ErrorHandler

    @Throws(RiveException::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Injection happens after the base constructor returns, so the handler is not set while
        // the base class is still constructing.
        context.porterApplication().appComponent.inject(this)
    }

    /**
     * Logs and reports the failure, then rethrows the same exception, so callers still see
     * renderer creation fail.
     */
    override fun createRenderer(): Renderer {
        try {
            return super.createRenderer()
        } catch (e: Exception) {
            logger().error(e, message = { "Failed to create renderer: ${e.message}" }, tag = "PorterRiveView")
            handleError.invoke(ErrorContext(e))
            throw e
        }
    }

    /**
     * This callback and the three after it share one pattern: exceptions from the base call are
     * logged with this view's tag, reported, and not rethrown.
     */
    override fun onAttachedToWindow() {
        try {
            super.onAttachedToWindow()
        } catch (e: Exception) {
            logger().error(e, message = { "onAttachedToWindow failed: ${e.message}" }, tag = "PorterRiveView")
            ErrorReporter.onError(e)
        }
    }

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            logger().error(e, message = { "onDetachedFromWindow failed: ${e.message}" }, tag = "PorterRiveView")
            ErrorReporter.onError(e)
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        try {
            super.onSurfaceTextureAvailable(surface, width, height)
        } catch (e: Exception) {
            logger().error(e, message = { "onSurfaceTextureAvailable failed: ${e.message}" }, tag = "PorterRiveView")
            ErrorReporter.onError(e)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        try {
            super.onVisibilityChanged(changedView, visibility)
        } catch (e: Exception) {
            logger().error(e, message = { "onVisibilityChanged failed: ${e.message}" }, tag = "PorterRiveView")
            ErrorReporter.onError(e)
        }
    }

    companion object
}
