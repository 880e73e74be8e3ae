/*
 * Supplies the home error container's view name and analytics tracker.
 */
package app.homeerror

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class HomeErrorContainerViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
    BaseViewProvider(viewName, analyticsManager)
