// Stand-in for the MoEngage SDK's lifecycle manager (the SDK is not served by any registry): the
// listeners its modules register to hear that the app went to the background, each told once per call.
package lifecycle

import android.content.Context
import app.lifecycle2.AppLifecycleListener

object ForegroundMonitor {
    private val backgroundListeners = LinkedHashSet<AppLifecycleListener>()

    @JvmStatic
    fun addBackgroundListener(listener: AppLifecycleListener) {
        synchronized(backgroundListeners) { backgroundListeners.add(listener) }
    }

    @JvmStatic
    fun onAppBackground(context: Context) {
        val listeners = synchronized(backgroundListeners) { backgroundListeners.toList() }
        listeners.forEach { it.onAppBackground(context.applicationContext) }
    }
}
