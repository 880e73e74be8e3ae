/*
 * Puts a touch-tracking wrapper around a window's current callback so touches and attach or detach
 * events can be observed. The wrapper still forwards everything to the original callback.
 */
package app.window

import android.view.Window
import java.lang.ref.WeakReference
import touch.WindowTouchInstaller
import touch.WindowTouchInstaller.AttachmentCallback
import touch.WindowTouchInstaller.TouchCallback

internal class TouchCallbackInstaller(private val window: Window) : WindowTouchInstaller() {

    // Returns 0 when the tracking callback was installed, 1 when one is already in place.
    override fun install(touchCallback: TouchCallback, attachmentCallback: AttachmentCallback): Int {
        val localCallback = window.callback
        // Checking for an existing TouchTrackingCallback stops repeated installs from nesting
        // trackers, which would report each touch more than once.
        if (localCallback is TouchTrackingCallback) {
            return 1
        }

        window.let {
            // The wrapper keeps only a weak reference, so the callback stored on the window does
            // not hold a strong link back to that same window.
            val weakWindow = WeakReference(it)
            it.callback = TouchTrackingCallback(localCallback, touchCallback, attachmentCallback, weakWindow)
        }
        return 0
    }
}
