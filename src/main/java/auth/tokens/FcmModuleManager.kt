/*
 * Starts the FCM module by registering itself as an app background listener. It then forwards each
 * background callback to TokenRegistrationHandler, which shuts down the pending token retries.
 */
package auth.tokens

import android.content.Context
import app.lifecycle2.AppLifecycleListener
import logging.Logger2
import lifecycle.ForegroundMonitor

internal object FcmModuleManager : AppLifecycleListener {
    private val lock = Any()

    /**
     * Initializes FCM module
     */
    fun initialiseModule() {
        synchronized(lock) {
            Logger2.print { "FCM_7.2.0_FcmModuleManager initialiseModule() : Initialising FCM module" }

            // Register for app background callbacks
            ForegroundMonitor.addBackgroundListener(this)
        }
    }

    override fun onAppBackground(context: Context) {
        Logger2.print { "FCM_7.2.0_FcmModuleManager onAppBackground() : " }
        TokenRegistrationHandler.onAppBackground(context)
    }
}
