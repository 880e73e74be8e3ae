/*
 * Suspending application extension that fetches the configureLogger action with get() and runs it.
 */
package app.resources

import com.zenrevan.android.customerapp.PorterApplication

internal suspend fun PorterApplication.configureLoggerCoroutine() {
    configureLogger.get().invoke()
}
