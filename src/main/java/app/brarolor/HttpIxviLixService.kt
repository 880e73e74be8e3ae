package app.brarolor

import app.check.Helpers
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import hosts.HostResolver.HostType
import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import `in`.porter.customerapp.shared.loggedin.torvedor.ixvilix.data.IxviLixRequestDataModel
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.data.models.SendInvoiceRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import io.ktor.http.path

/**
 * The trip detail calls of a closed order: mailing its invoice (customers/send_invoice, on the
 * OMS client httpClientPA) and acknowledging its proof of delivery (customers/pod_ack, on the
 * gateway client httpClient). Both bodies are sent and their answers dropped.
 */
class HttpIxviLixService(
    private val httpClientPA: HttpClientProvider,
    private val httpClient: HttpClientProvider,
) {

    suspend fun sendInvoice(crn: String, email: String) {
        httpClientPA.get().post<Empty, SimpleApiException>(
            json = JsonHolder.json,
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url { path("customers", "send_invoice") }
            val json = Helpers.setJsonHeader(HostType.OMS, this, "host_type")
            setBody(SendInvoiceRequest(email = email, orderId = crn).httpSerialize(json, SendInvoiceRequest.serializer()))
        }
    }

    suspend fun acknowledgePod(crn: String, customerDnStatus: CustomerDnStatus, status: DeliveryNoteStatus) {
        httpClient.get().post<Empty, SimpleApiException>(
            json = JsonHolder.json,
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url { path("customers", "pod_ack") }
            val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(
                IxviLixRequestDataModel(crn, customerDnStatus, status)
                    .httpSerialize(json, IxviLixRequestDataModel.serializer())
            )
        }
    }
}
