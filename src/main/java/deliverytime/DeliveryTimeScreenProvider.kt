/*
 * View provider for the delivery time screen, a BaseViewProvider adding no behaviour.
 */
package deliverytime

import analytics2.AnalyticsTracker as AnalyticsManager
import app.resources.BaseViewProvider

internal class DeliveryTimeScreenProvider(screenName: String, analyticsManager: AnalyticsManager) : BaseViewProvider(screenName, analyticsManager)
