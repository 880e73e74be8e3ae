package popup.touch

import android.view.View
import android.widget.PopupWindow
import touch.TouchAttacher
import app.util4.Reflection

class PopupTouchInterceptorInstaller(private val popupWindow: PopupWindow) : TouchAttacher() {
    // Returns 0 once installed, 1 if already installed, 2 if the current interceptor can't be read.
    override fun installTouchInterceptor(touchCallback: TouchAttacher.TouchCallback, attachmentCallback: TouchAttacher.AttachmentCallback): Int {
        // A missing or unreadable field lands in the catch and returns 2. A null interceptor is
        // replaced by a delegate that consumes nothing, matching the popup's default handling.
        val listener = try {
            Reflection.getFieldValue("mTouchInterceptor", popupWindow) as View.OnTouchListener?
                ?: View.OnTouchListener { _, _ -> false }
        } catch (ignored: Exception) {
            return 2
        }
        // Finding our own wrapper stops repeated installs from nesting wrappers.
        if (listener is PopupTouchInterceptor) {
            return 1
        }
        // The previous listener is kept as the delegate, so it still receives every event.
        popupWindow.setTouchInterceptor(PopupTouchInterceptor(listener, touchCallback))
        return 0
    }
}
