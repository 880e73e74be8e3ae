/*
 * Adds params.amount to the Porter wallet through Paytm, then refreshes account history.
 */
package `in`.porter.customerapp.shared.loggedin.velletra

internal suspend fun VelleTraInteractor.rechargePrideFenCoroutine() {
    params.paytmRepo.addMoneyToPorterWallet(params.amount)
    // Runs only after addMoneyToPorterWallet returns, so a throw there skips the refresh.
    params.accountHistoryRepo.refresh()
}
