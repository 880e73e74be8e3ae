package app.ptl.service

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.CancelPtlOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.IxreLixRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix

/**
 * The part-truck-load order's details and its cancellation, as PtlOrderApi serves them.
 */
interface OrderDetailsService {
    suspend fun getOrderDetails(request: IxreLixRequest): IxreLix

    suspend fun cancelOrder(request: CancelPtlOrderRequest)
}
