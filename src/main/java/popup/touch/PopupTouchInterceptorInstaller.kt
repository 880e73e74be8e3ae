package popup.touch

import android.view.View
import android.widget.PopupWindow
import touch.TouchAttacher
import app.util4.Reflection

class PopupTouchInterceptorInstaller(private val popupWindow: PopupWindow) : TouchAttacher() {
    // Returns 0 once installed, 1 if already installed, 2 if the current interceptor can't be read.
    override fun installTouchInterceptor(touchCallback: TouchAttacher.TouchCallback, attachmentCallback: TouchAttacher.AttachmentCallback): Int {
        // A missing or unreadable field, or a null interceptor failing the non-null cast, lands in
        // the catch and returns 2.
        val listener = try {
            Reflection.getFieldValue("mTouchInterceptor", popupWindow) as View.OnTouchListener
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
