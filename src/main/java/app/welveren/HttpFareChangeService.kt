/*
 * Asks the customer app gateway for a revised quotation when an on-demand order is edited, by
 * POSTing the quotation request as JSON. The post helper from app.http.continuation receives the
 * JSON configuration, the FareChangeAM serializer for the result and a SimpleApiException
 * serializer.
 */
package app.welveren

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareChangeAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.QuotationRequestAM
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.fare.update.FareChangeFetcher
import app.http.continuation.post
import app.json.JsonHolder
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import app.util3.HttpClientProvider

class HttpFareChangeService(
    private val clientProvider: HttpClientProvider
) : FareChangeFetcher {
    override suspend fun fetchDrareDex(am: QuotationRequestAM): FareChangeAM {
        return clientProvider.get().post(
            JsonHolder.json,
            FareChangeAM.serializer(),
            SimpleApiException.serializer()
        ) {
            url { path("customers", "on_demand", "edit_quotations", "v2") }
            header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            contentType(ContentType.Application.Json)
            // The body is encoded here with the same JsonHolder.json instance that is passed to
            // post.
            setBody(JsonHolder.json.encodeToString(QuotationRequestAM.serializer(), am))
        }
    }
}
