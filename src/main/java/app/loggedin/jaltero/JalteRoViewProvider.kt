package app.loggedin.jaltero

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

/**
 * Adds nothing to BaseViewProvider.
 */
class JalteRoViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
    BaseViewProvider(viewName, analyticsManager)
