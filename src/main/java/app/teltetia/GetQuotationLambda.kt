package app.teltetia

import app.fare.update.toDM
import app.fare3.TripOrder.ActiveTripOrder
import pelvano.dm.FareChange
import pelvano.dm.FareRequestDM
import pelvano.dm.toAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.OrderEditTarget

internal class GetQuotationLambda(
        private val interactor: DrareDexBottomInteractor,
        private val orderData: ActiveTripOrder,
        private val editOrderType: OrderEditTarget
) {
    /**
     * Builds the quotation request from the order and edit target, sends it through
     * drareDexService, and maps the reply to a FareChange. Fetch failures are not caught here.
     */
    suspend operator fun invoke(): FareChange {
        return FareRequestDM(interactor.drareDexUtility.getQuotationRequest(orderData, editOrderType))
                .quotationRequestDM.toAM()
                .let { quotationRequest -> interactor.drareDexService.fetchDrareDex(quotationRequest) }
                .toDM()
    }
}
