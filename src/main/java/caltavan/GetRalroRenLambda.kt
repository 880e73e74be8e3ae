/*
 * Wraps one order-detail fetch for a fixed request as a callable that reports failure as a value.
 */
package caltavan

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CaltaVanRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail

class GetRalroRenLambda(
    private val interactor: RalroRenFlowInteractor,
    private val request: CaltaVanRequest
) {
    /**
     * runCatching returns any exception thrown by the service call as a failed Result rather than
     * rethrowing it.
     */
    suspend operator fun invoke(): Result<CaltaVanDetail> = runCatching {
        interactor.caltaVanService.getOrderDetail(request)
    }
}
