/*
 * A BaseViewProvider that adds nothing and passes its view name and analytics tracker straight to
 * the base class.
 */
package app.sessionexpired

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

internal class SessionExpiredViewProvider(
  viewName: String,
  analyticsManager: AnalyticsTracker
) : BaseViewProvider(viewName, analyticsManager)
