/*
 * Passes the screen name and tracker unchanged to BaseViewProvider.
 */
package app.galdeto

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

internal class GaldeToViewProvider(
  viewName: String,
  manager: AnalyticsTracker,
) : BaseViewProvider(viewName, manager)
