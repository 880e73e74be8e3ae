/*
 * Asks the interactor's actions to scroll to the read-before-booking section. VehicleInfoTapLambda
 * calls this on the main dispatcher.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import kotlinx.coroutines.CoroutineScope

internal class VehicleInfoScrollLambda(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(interactor) {
            actions.scrollToReadBeforeBookingSection()
        }
    }
}
