/*
 * Sends order-detail, payment, cancellation, packaging and add-on requests over HTTP, implementing
 * PnmOrderRepository. Each method builds one POST to a fixed relative path, with a JSON content
 * type and its argument as the body. It passes the shared JsonHolder.json, a result serializer and
 * SimpleApiException's serializer to the post helper. Methods that return nothing use
 * Unit.serializer(), so no response data reaches their caller. The class holds no state beyond the
 * client provider and imposes no order on its calls.
 */
package orderapi

import app.http.continuation.post
import app.json.JsonHolder
import kotlinx.serialization.builtins.serializer
import app.util3.HttpClientProvider
import orders.PnmOrderRepository
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.CancelOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.ModifyOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.CompleteAddressRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.OrderPaymentResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PnmOrderDetailsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PostOrderAddOnRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

//Network call service for order details
class OrderApiService(
    private val httpClientProvider: HttpClientProvider,
) : PnmOrderRepository {

    /**
     * Every call here sends its request as a JSON body, this one too: it is a POST, as a GET's body is not sent
     * (Ktor's OkHttp engine drops it) and the CRN would not reach the server. Error bodies are decoded
     * with SimpleApiException.serializer(). A fresh httpClientProvider.get() is taken per call
     * rather than held in a field.
     */
    override suspend fun getOrderDetails(request: PnmOrderDetailsRequest): PnmOrderDetails = httpClientProvider.get().post(
        JsonHolder.json,
        PnmOrderDetails.serializer(),
        SimpleApiException.serializer()
    ) {
        // The path is relative, and no host or base URL is set here.
        url(PNM_ORDER_DETAILS_URL)
        contentType(ContentType.Application.Json)
        setBody(request)
    }

    /**
     * This uses the same CancelOrderRequest type as cancelOrderRalvaTix but posts to a different
     * path.
     */
    override suspend fun cancelOrderPnm(request: CancelOrderRequest) {
        httpClientProvider.get().post(
            JsonHolder.json,
            Unit.serializer(),
            SimpleApiException.serializer()
        ) {
            url(PNM_CANCEL_ORDER)
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    /**
     * Besides getOrderDetails, this is the only method that returns the decoded response to its
     * caller.
     */
    override suspend fun orderPayment(request: OrderPaymentRequest): OrderPaymentResponse {
        return httpClientProvider.get().post(
            JsonHolder.json,
            OrderPaymentResponse.serializer(),
            SimpleApiException.serializer()
        ) {
            url(PNM_ORDER_PAY_URL)
            contentType(ContentType.Application.Json)
            setBody(request)
        }

    }

    /**
     * This mirrors addPackagingService except for the path.
     */
    override suspend fun removePackagingService(serviceId: String) {
        httpClientProvider.get().post(
            JsonHolder.json,
            Unit.serializer(),
            SimpleApiException.serializer()
        ) {
            url(PNM_REMOVE_PACKAGING_SERVICE)
            contentType(ContentType.Application.Json)
            // The id goes out as a bare string body under the JSON content type, with no request
            // wrapper object built.
            setBody(serviceId)
        }
    }

    override suspend fun addPackagingService(serviceId: String) {
        httpClientProvider.get().post(
            JsonHolder.json,
            Unit.serializer(),
            SimpleApiException.serializer()
        ) {
            url(PNM_ADD_PACKAGING_SERVICE)
            contentType(ContentType.Application.Json)
            setBody(serviceId)
        }
    }

    /**
     * This posts to a t3 path whose suffix matches PNM_ORDER_DETAILS_URL, so it reaches a
     * different endpoint than getOrderDetails.
     */
    override suspend fun recordSubmitCompleteAddress(request: CompleteAddressRequest) {
        httpClientProvider.get().post(
            JsonHolder.json,
            Unit.serializer(),
            SimpleApiException.serializer()
        ) {
            url(RECORD_PNM_SUBMIT_ORDER_DETAILS)
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    /**
     * The path segment here is orders, plural, unlike the other pnm paths.
     */
    override suspend fun recordPostOrderAddOn(request: PostOrderAddOnRequest) {
        httpClientProvider.get().post(
            JsonHolder.json,
            Unit.serializer(),
            SimpleApiException.serializer()
        ) {
            url(RECORD_POST_ORDER_ADD_ON)
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    /**
     * Modify and cancel for this flow both post to the load_assist paths under t3.
     */
    override suspend fun modifyOrderRalvaTix(request: ModifyOrderRequest) {
        httpClientProvider.get().post(
            JsonHolder.json,
            Unit.serializer(),
            SimpleApiException.serializer()
        ) {
            url(LOAD_ASSIST_MODIFY_ORDER)
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    /**
     * Failures decode as SimpleApiException, as in every other method here, and this class catches
     * nothing.
     */
    override suspend fun cancelOrderRalvaTix(request: CancelOrderRequest) {
        httpClientProvider.get().post(
            JsonHolder.json,
            Unit.serializer(),
            SimpleApiException.serializer()
        ) {
            url(LOAD_ASSIST_CANCEL_ORDER)
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    /**
     * Each path is used by exactly one method, with six under t4 and three under t3.
     */
    companion object {

        private const val PNM_ORDER_DETAILS_URL: String = "/api/t4/pnm/order/details"
        private const val PNM_CANCEL_ORDER: String = "/api/t4/pnm/order/cancel"
        private const val PNM_ORDER_PAY_URL: String = "/api/t4/pnm/order/pay"
        private const val PNM_REMOVE_PACKAGING_SERVICE: String = "/api/t4/pnm/order/sp/delete"
        private const val PNM_ADD_PACKAGING_SERVICE: String = "/api/t4/pnm/order/sp/add"
        private const val RECORD_PNM_SUBMIT_ORDER_DETAILS = "/api/t3/pnm/order/details"
        private const val RECORD_POST_ORDER_ADD_ON = "/api/t4/pnm/orders/add_on"
        private const val LOAD_ASSIST_MODIFY_ORDER = "/api/t3/order/load_assist/modify"
        private const val LOAD_ASSIST_CANCEL_ORDER = "/api/t3/order/load_assist/cancel"
    }
}
