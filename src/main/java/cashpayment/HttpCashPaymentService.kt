/*
 * Records a cash payment for one order by sending a POST whose body is a CashPaymentRequest
 * holding only the order id, serialized with JsonHolder.json. The client is taken from the
 * provider on each call, and the whole request runs inside httpCallV3; the function returns
 * nothing.
 */
package cashpayment

import app.json.JsonHolder
import app.network.http.httpCallV3
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import customer.EndpointUrlBuilder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.rateorder.mimetro.data.model.CashPaymentRequest
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class HttpCashPaymentService(private val client: HttpClientProvider) {
    suspend fun recordCashPayment(orderId: String) {
        httpCallV3 {
            client.get().post {
                url { EndpointUrlBuilder(11)(this, it) }
                header("host_type", HostResolver.HostType.OMS.type)
                setBody(
                    CashPaymentRequest(orderId).httpSerialize(
                        JsonHolder.json,
                        CashPaymentRequest.serializer(),
                    )
                )
            }
        }
    }
}
