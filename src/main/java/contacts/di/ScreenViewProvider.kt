/*
 * Concrete BaseViewProvider that passes the screen name and tracker straight to its base.
 */
package contacts.di

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class ScreenViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
    BaseViewProvider(viewName, analyticsManager)
