/*
 * Reports touches and window attachment for a wrapped Window.Callback. It forwards the touch
 * start, move, end and cancel notifications to touchCallback, and attach and detach to
 * attachmentCallback. Every event is still passed to the wrapped callback through
 * WindowCallbackDelegate.
 */
package app.window

import android.view.MotionEvent
import android.view.Window
import java.lang.ref.WeakReference
import point.MultiTouch
import touch.WindowTouchInstaller.AttachmentCallback
import touch.WindowTouchInstaller.TouchCallback

internal class TouchTrackingCallback(
    callback: Window.Callback,
    private val touchCallback: TouchCallback,
    private val attachmentCallback: AttachmentCallback,
    private val weakWindow: WeakReference<Window>,
) : WindowCallbackDelegate(callback) {

    override fun onTouchStart(multitouch: MultiTouch) {
        touchCallback.onTouchStart(multitouch)
    }

    override fun onTouchEnd(multitouch: MultiTouch) {
        touchCallback.onTouchEnd(multitouch)
    }

    override fun onTouchMove(multitouch: MultiTouch) {
        touchCallback.onTouchMove(multitouch)
    }

    override fun onTouchCancel(multitouch: MultiTouch) {
        touchCallback.onTouchCancel(multitouch)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // handleTouchEvent from the base class sees each event before the wrapped callback does.
        // The return value comes only from the delegate.
        handleTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        // If the window has already been collected, get() returns null and the attachment callback
        // is skipped, but delegation still happens.
        weakWindow.get()?.let { attachmentCallback.onAttached(it) }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        weakWindow.get()?.let { attachmentCallback.onDetached(it) }
        super.onDetachedFromWindow()
    }
}
