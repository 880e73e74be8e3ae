/*
 * Gives the location-details screen a BaseViewProvider carrying its view name and analytics
 * tracker.
 */
package app.locationdetails

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class LocationDetailsScreenViewProvider(
    screenName: String,
    analytics: AnalyticsTracker
) : BaseViewProvider(
    viewName = screenName,
    analyticsManager = analytics
)
