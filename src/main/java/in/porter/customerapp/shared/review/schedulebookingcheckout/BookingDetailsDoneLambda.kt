/*
 * Detaches the booking details child through the interactor's router.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import kotlinx.coroutines.CoroutineScope

internal class BookingDetailsDoneLambda(
    private val interactor: ScheduleBookingCheckoutInteractor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(interactor) {
            router.detachBookingDetails()
        }
    }
}
