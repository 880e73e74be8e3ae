/*
 * Passes a screen name and analytics tracker to BaseViewProvider, adding nothing.
 */
package addfavourite

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class AddOrEditFavouriteViewProvider(
    screenName: String,
    analyticsManager: AnalyticsTracker,
) : BaseViewProvider(screenName, analyticsManager) {
}
