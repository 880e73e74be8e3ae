package app.orderdetails.service

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.CancelPtlOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.IxreLixRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix

/**
 * Fetches and cancels a part-truck-load order; PtlOrderApi serves it over HTTP.
 */
interface OrderDetailsService {
    suspend fun getIxreLix(request: IxreLixRequest): IxreLix

    suspend fun cancelOrder(request: CancelPtlOrderRequest)
}
