/*
 * Subclasses BaseViewProvider and passes the view name and analytics tracker through unchanged.
 */
package app.lorderex

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class AddMoneyViewProvider(
    viewName: String,
    analyticsTracker: AnalyticsTracker
) :
    BaseViewProvider(viewName, analyticsTracker)
