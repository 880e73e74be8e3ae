package orders

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.ModifyOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.CompleteAddressRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PnmOrderDetailsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PostOrderAddOnRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails

/**
 * Every method is a Kotlin suspend function. The Object return is the result or the suspended
 * marker, and completion arrives through the continuation.
 */
interface PnmOrderRepository {
    /**
     * The PNM cancel and the load-assist cancel share the CancelOrderRequest type but are separate
     * methods.
     */
    suspend fun cancelOrderPnm(request: CancelOrderRequest)

    suspend fun modifyOrderRalvaTix(request: ModifyOrderRequest)

    suspend fun cancelOrderRalvaTix(request: CancelOrderRequest)

    /**
     * Only this call and orderPayment resume with a value. The rest resume with Unit.
     */
    suspend fun getOrderDetails(request: PnmOrderDetailsRequest): PnmOrderDetails

    /**
     * Adding and removing packaging take only the order id, unlike the other calls, which take
     * request objects.
     */
    suspend fun addPackagingService(serviceId: String)

    suspend fun removePackagingService(serviceId: String)

    suspend fun orderPayment(request: OrderPaymentRequest): OrderPaymentResponse

    suspend fun recordPostOrderAddOn(request: PostOrderAddOnRequest)

    suspend fun recordSubmitCompleteAddress(request: CompleteAddressRequest)
}
