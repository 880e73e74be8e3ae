/*
 * Logs both back-tap analytics events, then reports the back tap to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal fun backTap(interactor: AddStopInteractor) {
    interactor.analytics.logBackBtnTap()
    interactor.analytics.logEditOrderBackButtonClicked()
    interactor.listener.onBackTap()
}
