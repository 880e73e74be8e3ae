/*
 * Handles a back tap by first logging it to the interactor's analytics and only then notifying the
 * back-tap observer.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import `in`.porter.customerapp.shared.review.schedulebookingcheckout.ScheduleBookingCheckoutInteractor.BackTapObserver

class BackTapAction(
    private val interactor: ScheduleBookingCheckoutInteractor,
    private val backTapObserver: BackTapObserver
) {
    suspend fun invoke() {
        interactor.analytics.logBackBtnTap()
        backTapObserver.onBackTap()
    }
}
