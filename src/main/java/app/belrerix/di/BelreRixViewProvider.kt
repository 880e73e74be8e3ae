/*
 * Passes a screen name and analytics tracker to BaseViewProvider, adding nothing.
 */
package app.belrerix.di

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class BelreRixViewProvider(
    screenName: String,
    analyticsManager: AnalyticsTracker,
) : BaseViewProvider(screenName, analyticsManager) {
}
