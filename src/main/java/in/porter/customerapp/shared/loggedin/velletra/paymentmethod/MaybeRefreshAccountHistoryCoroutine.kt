/*
 * Refreshes the account history repo on every call, with no condition checked.
 */
package `in`.porter.customerapp.shared.loggedin.velletra.paymentmethod

internal suspend fun PaymentMethodInteractor.maybeRefreshAccountHistoryCoroutine() {
    params.accountHistoryRepo.refresh()
}
