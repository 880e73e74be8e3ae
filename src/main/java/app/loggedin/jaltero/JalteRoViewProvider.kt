package app.loggedin.jaltero

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

/**
 * Adds nothing to BaseViewProvider; the analytics manager may be null.
 */
class JalteRoViewProvider(viewName: String, analyticsManager: AnalyticsTracker?) :
    BaseViewProvider(viewName, analyticsManager)
