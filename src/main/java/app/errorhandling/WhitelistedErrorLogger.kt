package app.errorhandling

import analytics.AnalyticsTracker

/**
 * Sends errors that are whitelisted, and so never reach the crash reporter, to analytics.
 */
class WhitelistedErrorLogger(private val analyticsManager: AnalyticsTracker) {
    fun accept(throwable: Throwable) {
        analyticsManager.recordWhitelistedException(throwable)
    }
}
