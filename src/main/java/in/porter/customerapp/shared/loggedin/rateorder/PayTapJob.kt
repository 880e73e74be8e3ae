/*
 * On a pay tap, it hides the keyboard, logs the tap with the current order's CRN, then hands
 * control to the tap handler.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder

class PayTapJob(private val interactor: RateOrderInteractor, private val handler: RateOrderInteractor.PayTapHandler) {
    suspend operator fun invoke() {
        interactor.uiUtility.hideKeyboard()
        interactor.analytics.trackPayButtonClick(interactor.currState.order.crnNumber)
        handler.handleTap()
    }
}
