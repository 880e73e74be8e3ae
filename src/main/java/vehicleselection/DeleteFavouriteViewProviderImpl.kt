/*
 * Supplies a BaseViewProvider that passes only its view name and analytics tracker to the base
 * class.
 */
package vehicleselection

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

class DeleteFavouriteViewProviderImpl(viewName: String, analyticsManager: AnalyticsTracker) :
  BaseViewProvider(viewName, analyticsManager)
