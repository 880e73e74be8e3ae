package caltavan.service

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CaltaVanRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail

/**
 * The courier order's details and its cancellation, as CaltaVanRepoImpl serves them.
 */
interface RalroRenService {
    suspend fun getOrderDetail(request: CaltaVanRequest): CaltaVanDetail

    suspend fun cancelOrder(request: CancelOrderRequest)
}
