/*
 * Sends an edit confirmation request for an active order and returns the reply mapped to a
 * FareResponse. The interactor builds the request, and its fareConfirmationService sends it.
 */
package app.teltetia

import app.fare3.TripOrder.ActiveTripOrder
import pelvano.dm.FareResponse
import pelvano.dm.toAM
import fare.updatedbottom.state.FareData
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.OrderEditTarget
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.toDM

class RefreshAcknowledgementLambda(
        private val fareChange: FareData?,
        private val interactor: DrareDexBottomInteractor,
        private val orderData: ActiveTripOrder,
        private val editOrderType: OrderEditTarget
) {
    suspend operator fun invoke(): FareResponse {
        // Only a FareData.Success contributes its fareChange; null or any other FareData value
        // passes null to getEditConfirmationRequest, and the request is still sent.
        return fareChange.takeIf { it is FareData.Success }
                ?.let { (it as FareData.Success).fareChange }
                .let { interactor.getEditConfirmationRequest(it, orderData, editOrderType).toAM() }
                .let { interactor.fareConfirmationService.fetchDrareDexConfirmation(it) }
                .toDM()
    }
}
