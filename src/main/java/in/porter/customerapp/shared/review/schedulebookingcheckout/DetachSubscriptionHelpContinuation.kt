/*
 * Hands off entirely to the interactor's router to detach the subscription help info.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

private suspend fun detachSubscriptionHelp(interactor: ScheduleBookingCheckoutInteractor) {
    interactor.router.detachSubscriptionHelpInfo()
}
