/*
 * Logs the remove tap first, then runs refreshPorterGold inside the interactor's guardedRefresh
 * with false passed.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

private suspend fun porterGoldTap(interactor: ScheduleBookingCheckoutInteractor) {
    interactor.analytics.logRemovePorterGoldTap()
    interactor.guardedRefresh(false) { refreshPorterGold(interactor) }
}
