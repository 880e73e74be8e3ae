/*
 * Builds the error callback for Google logout, which logs the throwable and records a failure
 * event under the shared log tag.
 */
package auth

import auth.PorterGoogleSignInImpl.Companion.logTag
import auth.PorterGoogleSignInImpl.Companion.logger

internal fun GoogleLogoutFailureHandler(provider: PorterGoogleSignInImpl): (Throwable) -> Unit = { it: Throwable ->
    logger.exception("Failed to logout from Google", it)
    provider.analyticsManager.recordEvent("google_logout_fail", null, null, logTag)
}
