/*
 * Calls removePorterGold on the interactor, then refreshes the subscription repo and then the
 * account history repo, each awaited in turn.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

internal suspend fun refreshPorterGold(interactor: ScheduleBookingCheckoutInteractor) {
    interactor.removePorterGold()
    interactor.bookingData.subscriptionRepo.refresh()
    interactor.bookingData.accountHistoryRepo.refresh()
}
