/*
 * Suspending application extension that initialises MoEngage for the current country, recording
 * and logging any exception instead of rethrowing it.
 */
package app.resources

import app.logger2.logger
import app.ui.res.ExceptionRecorder
import com.zenrevan.android.customerapp.PorterApplication
import kotlinx.coroutines.CoroutineScope

internal suspend fun PorterApplication.InitMoEngageContinuation(scope: CoroutineScope) {
    try {
        // The country may be null and is passed on unchanged.
        mayBeInitialiseMoEngage.invoke(this.countryRepo.countryNullable)
    } catch (e: Exception) {
        ExceptionRecorder.recordException(scope, e)
        logger(scope).info(e, message = { "Failed to initialise MoEngage" }, tag = "PorterApplication")
    }
}
