/*
 * Back presses go to the router first and reach the shared interactor only when the router returns
 * false.
 */
package app.checkout2

import androidx.activity.OnBackPressedCallback
import app.checkout.CheckoutPaymentRouter

internal class CheckoutBackPressCallback(private val router: CheckoutPaymentRouter) : OnBackPressedCallback(true) {
  override fun handleOnBackPressed() {
    if (!router.handleBackPress()) router.interactor.sharedInteractor.handleBackPress()
  }
}
