/*
 * Fetches trip details again for the order being edited, using the order CRN in the edit target,
 * through the interactor's torveDorService; fetch errors are not caught here.
 */
package app.teltetia

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.OrderEditTarget

internal class RefreshOrderDataLambda(
        private val interactor: DrareDexBottomInteractor,
        private val editOrderType: OrderEditTarget
) {
    suspend operator fun invoke(): TripDetailResponse =
            interactor.torveDorService.fetchTripDetail(editOrderType.editOrderData.orderCrn)

}
