/*
 * Handles a retry by delegating directly to the interactor's refreshQuotations, with no extra
 * state handling.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

private suspend fun retryRefresh(interactor: ScheduleBookingCheckoutInteractor) {
    interactor.refreshQuotations()
}
