/*
 * Declares the checkout payment router as an InteractiveView that binds the payment view, its
 * interactor and the builder's interactor holder, passing all three unchanged to the base class.
 */
package app.checkout

import app.ui.interactive.InteractiveView
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentInteractor
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentView

class CheckoutPaymentRouter(
    view: CheckoutPaymentView,
    interactor: CheckoutPaymentInteractor,
    component: CheckoutPaymentViewBuilder.CheckoutPaymentInteractorHolder,
) : InteractiveView<CheckoutPaymentView, CheckoutPaymentInteractor, CheckoutPaymentViewBuilder.CheckoutPaymentInteractorHolder>(
    view,
    interactor,
    component
)
