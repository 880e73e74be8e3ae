/*
 * Concrete view provider for this package that forwards name and tracker to BaseViewProvider.
 */
package app.ralroren

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class ScreenViewProvider(viewName: String, analyticsTracker: AnalyticsTracker) :
    BaseViewProvider(viewName, analyticsTracker)
