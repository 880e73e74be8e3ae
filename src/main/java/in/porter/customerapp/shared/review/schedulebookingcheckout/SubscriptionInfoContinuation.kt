/*
 * Loads subscription info through the handler, then refreshes quotations, so the refresh starts
 * only after the load returns.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

private suspend fun subscriptionInfo(
    handler: ScheduleBookingCheckoutInteractor.PorterGoldJobs.SubscriptionRepoHandler,
    interactor: ScheduleBookingCheckoutInteractor,
) {
    handler.loadSubscriptionInfo()
    interactor.refreshQuotations()
}
