/*
 * Combines the custom and default checks into a ThrowablePredicate. Custom-listed errors are
 * logged and reported before counting as whitelisted; otherwise the default list decides.
 */
package app.di.factories4

import app.config2.AppConfig2
import app.errorhandling.ErrorHandler
import app.errorhandling.ThrowablePredicate
import app.errorhandling.WhitelistedErrorLogger
import app.flux.ErrorMessageProvider

class ErrorWhitelistChecker (
    val isCustomWhitelistedError: CustomWhitelistedErrorCheck,
    val isDefaultWhitelistedError: DefaultWhitelistedErrorCheck,
    val analyticsWhitelistedErrorLogger: WhitelistedErrorLogger,
    val baseAppDependencies: AppConfig2
) : ThrowablePredicate {
    override operator fun invoke(exception: Throwable): Boolean {
        if(isCustomWhitelistedError(exception)) {
            // The error log is written only outside debug builds, but the analytics logger
            // receives every custom-whitelisted error regardless of build type.
            if(!baseAppDependencies.isDebug) ErrorHandler.logger.error(exception, message = ErrorMessageProvider(exception, 22), tag = "IsErrorWhitelisted")
            analyticsWhitelistedErrorLogger.accept(exception)
            return true
        }
        // Default-whitelisted errors return true with no logging or analytics.
        return isDefaultWhitelistedError(exception)
    }
}
