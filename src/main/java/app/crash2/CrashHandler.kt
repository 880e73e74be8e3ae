/*
 * Remembers the default uncaught exception handler and registers Analytics for the SDK core on
 * initialize; stop puts that handler back, and an atomic flag records which state it is in.
 */
package app.crash2

import android.content.Context
import core.SdkCore
import java.util.concurrent.atomic.AtomicBoolean

internal class CrashHandler(private val sdkCore: SdkCore) {

    private var previousExceptionHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    private val enabled = AtomicBoolean(false)

    fun initialize(context: Context) {
        // Read again here, so stop restores the handler found at the latest initialize rather than
        // at construction.
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Analytics(sdkCore, context).register()
        enabled.set(true)
    }

    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler)
        enabled.set(false)
    }

    companion object
}
