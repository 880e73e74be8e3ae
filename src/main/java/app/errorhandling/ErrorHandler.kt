/*
 * Routes each error context to reporting or logout. Batch exceptions are split, and each inner
 * error is reported separately. Unauthorized errors trigger a logout with the 401 event. Anything
 * else is reported directly. Reporting logs the error, stops on whitelisted errors, records the
 * rest with non-fatal keys, and traces them only when the unwrapped error is not whitelisted
 * either.
 */
package app.errorhandling

import app.config2.AppConfig2
import app.logger2.LoggerOwner
import app.logout.LogoutEvent
import app.logout.LogoutHandler
import core.ErrorContext
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.loggedin.torvedor.repo.exceptions.TripsRepoRefreshException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException

class ErrorHandler(
    private val isErrorWhitelisted: ThrowablePredicate,
    private val porterCrashlytics: CrashReporter,
    private val logoutAction: LogoutHandler,
    private val errorTracer: ErrorTracer,
    private val getUnwrappedError: GetUnwrappedError,
    private val getNonFatalKeys: GetNonFatalKeys,
    private val baseAppDependencies: AppConfig2
) {
    operator fun invoke(errorContext: ErrorContext) {
        when (val error = errorContext.error) {
            is TripsRepoRefreshException ->
                error.exceptions.forEach { reportError(errorContext.copy(error = it)) }
            is ApiErrorException -> {
                error.exceptions.forEach { reportError(errorContext.copy(error = it)) }
                val hasUnauthorized = error.exceptions.any { it.exception is UnauthorizedException }
                // Logout runs once, after all inner errors are reported, no matter how many of
                // them are unauthorized.
                if (hasUnauthorized) logoutAction.logout(LogoutEvent.ERROR_CODE_401)
            }
            is UnauthorizedException -> logoutAction.logout(LogoutEvent.ERROR_CODE_401)
            else -> reportError(errorContext)
        }
    }

    private fun reportError(errorContext: ErrorContext) {
        val throwable = errorContext.error
        // Debug builds log every error, release builds only the non-whitelisted ones
        if (baseAppDependencies.isDebug) {
            logger.error(throwable) { throwable.message ?: "Some Error Occurred" }
        }
        // A whitelisted error stops here, so in debug it has already been logged but is neither
        // recorded nor traced.
        if (isErrorWhitelisted(throwable)) return
        if (!baseAppDependencies.isDebug) {
            logger.error(throwable) { throwable.message ?: "Some Error Occurred" }
        }
        val nonFatals = getNonFatalKeys(errorContext)
        porterCrashlytics.recordException(throwable, nonFatals)
        // The whitelist is checked again on the unwrapped error. A wrapper that passed the first
        // check is still not traced when its inner cause is whitelisted.
        if (!isErrorWhitelisted(getUnwrappedError(throwable))) errorTracer.traceError(errorContext)
    }

    companion object : LoggerOwner
}
