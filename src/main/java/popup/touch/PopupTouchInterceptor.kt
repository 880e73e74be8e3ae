/*
 * Acts as a popup window's touch interceptor. Every MotionEvent first goes through the
 * MultitouchDetector base, whose pointer callbacks are overridden here to forward to the touch
 * callback. The event is then handed on to the listener this interceptor replaced.
 */
package popup.touch

import android.view.MotionEvent
import android.view.View
import gesture.MultitouchHandler
import point.CustomButtonKt
import touch.MultitouchDetector
import touch.TouchAttacher

class PopupTouchInterceptor(
    private val delegateListener: View.OnTouchListener?,
    private val touchCallback: TouchAttacher.TouchCallback
) : MultitouchDetector(), View.OnTouchListener {

    /**
     * Every callback casts touchCallback to MultitouchHandler, so any other TouchCallback throws
     * here.
     */
    override fun onPointerDown(multitouch: CustomButtonKt) {
        (touchCallback as MultitouchHandler).onPointerDown(multitouch)
    }

    override fun onPointerMove(multitouch: CustomButtonKt) {
        (touchCallback as MultitouchHandler).onPointerMove(multitouch)
    }

    override fun onPointerUp(multitouch: CustomButtonKt) {
        (touchCallback as MultitouchHandler).onPointerUp(multitouch)
    }

    override fun onPointerCancel(multitouch: CustomButtonKt) {
        (touchCallback as MultitouchHandler).onPointerCancel(multitouch)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        processTouchEvent(event)
        // The result comes from the replaced listener, or is false when there is none, so that
        // listener decides whether the event is consumed.
        return delegateListener?.onTouch(v, event) ?: false
    }

    companion object {
    }
}
