/*
 * Passes a screen name and analytics tracker to BaseViewProvider, adding no behaviour.
 */
package paymentflow.paymentoptions

import analytics2.AnalyticsTracker
import app.resources.BaseViewProvider

internal class PaymentScreenViewProvider(viewName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(viewName, analyticsManager)
