/*
 * Suspending application extension that wraps this application in InitLogger and invokes it.
 */
package app.resources

import app.logger.usecases.InitLogger
import com.zenrevan.android.customerapp.PorterApplication

internal suspend fun PorterApplication.InitLoggerContinuation() {
    InitLogger(this).invoke()
}
