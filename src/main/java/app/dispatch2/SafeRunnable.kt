/*
 * Runs a no-argument action; kind 0 lets any exception escape, while every other kind catches
 * Exception, reports it to the app's crash logger when the app component exists and writes it to
 * the log.
 */
package app.dispatch2

import android.util.Log
import com.zenrevan.android.customerapp.PorterApplication

internal class SafeRunnable(
    private val action: () -> Unit,
    private val kind: Int,
) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            0 -> action.invoke()
            else -> {
                try {
                    action.invoke()
                } catch (e: Exception) {
                    // When no app component is present the crash logger is skipped, and only the
                    // Log call below records the exception.
                    PorterApplication.appComponentOpt
                        .map { appComponent -> appComponent.porterCrashlytics() }
                        .executeIfPresent { exceptionLogger -> exceptionLogger.recordException(e, emptyMap<String, Any>()) }
                    Log.e("ExampleLog.CustomerApp.", "Uncaught exception occurred: ", e)
                }
            }
        }
    }
}
