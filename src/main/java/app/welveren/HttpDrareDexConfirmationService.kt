/*
 * Sends an order edit confirmation to the customer app gateway and returns either a success or a
 * failure response. The request model is encoded with JsonHolder.json and sent as a JSON PUT body.
 * The reply text is read once, then decoded first as a success and then as a failure.
 */
package app.welveren

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.EditConfirmationRequestAM
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model.FareConfirmationResponseAM
import app.fare.update.FareConfirmationFetcher
import app.json.JsonHolder
import app.util3.HttpClientProvider
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.serialization.json.Json

class HttpDrareDexConfirmationService(
    private val clientProvider: HttpClientProvider
) : FareConfirmationFetcher {
    override suspend fun fetchDrareDexConfirmation(am: EditConfirmationRequestAM): FareConfirmationResponseAM {
        val json = JsonHolder.json.encodeToString(EditConfirmationRequestAM.serializer(), am)
        val response = clientProvider.get().put {
            url { path("orders", "edit", "confirm_edit") }
            header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            contentType(ContentType.Application.Json)
            setBody(json)
        }

        // The body is read into a string once, so the same text can be decoded twice.
        val text = response.bodyAsText()
        // A body that does not parse as a success response is read as a failure response.
        return try {
            Json.decodeFromString<FareConfirmationResponseAM.Success>(text)
        } catch (_: Exception) {
            // If this decode also throws, the exception reaches the caller. Both decodes use the
            // default Json rather than JsonHolder.json.
            Json.decodeFromString<FareConfirmationResponseAM.Failure>(text)
        }
    }
}
