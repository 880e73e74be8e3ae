/*
 * Sends velvaNix for the params' trip order, passing its crn, reason id and cancellation comment,
 * and returns the service's TripDetailResponse.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.velvanix

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse

class VelvaNixContinuation2(
    private val interactor: VelvaNixInteractor
) {
    suspend operator fun invoke(): TripDetailResponse {
        val order = interactor.params.tripsOrder
        return interactor.velvaNixService.velvaNix(
            order.crn,
            interactor.params.reason.id,
            interactor.params.cancellationComment
        )
    }
}
