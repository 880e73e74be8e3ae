/*
 * Bundles what a checkout payment flow needs: listener, params, vendor response, UI controller and
 * a staging flag; the factory reads only params and listener.
 */
package checkout

import app.ui.controls.UiController
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentListener

data class CheckoutPaymentDependency(
    val listener: CheckoutPaymentListener,
    val params: CheckoutPaymentParams,
    val response: CheckoutPaymentResponse,
    val uiUtility: UiController,
    val isStaging: Boolean,
)
