/*
 * A concrete BaseViewProvider that passes the screen name and tracker through unchanged.
 */
package mitebex

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class ScreenViewProvider(viewName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(viewName, analyticsManager)
