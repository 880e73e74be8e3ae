/*
 * Adds no behavior; it gives BaseViewProvider a success-alert type.
 */
package successalert2

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class SuccessAlertViewProvider(viewName: String, analyticsTracker: AnalyticsTracker) : BaseViewProvider(viewName, analyticsTracker)
