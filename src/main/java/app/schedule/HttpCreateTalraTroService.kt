/*
 * Creates a scheduled order by posting a serialized CreateTalraTroRequest to the schedule/order
 * path and decoding the reply as either a CreateTalraTroResponse or a CreateTalraTroError. Each
 * call takes a client from the provider and runs both the request and the decoding inside
 * httpCallV3.
 */
package app.schedule

import hosts.HostResolver
import app.json.JsonHolder
import app.network.http.deserializeV3
import app.network.http.httpCallV3
import app.network.http.httpSerializeV3
import app.schedule.service.CreateTalraTroService
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.data.models.CreateTalraTroRequest
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases.CreateTalraTroError
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases.CreateTalraTroResponse
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.path

class HttpCreateTalraTroService(
    private val clientProvider: HttpClientProvider
) : CreateTalraTroService {

    override suspend fun createTrip(
        request: CreateTalraTroRequest
    ): CreateTalraTroResponse {
        return httpCallV3 {
            val response: HttpResponse = clientProvider.get().post {
                // Only the path is set here, so the host and base URL must come from the client's
                // own configuration.
                url { path("schedule", "order") }
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                setBody(
                    request.httpSerializeV3(
                        JsonHolder.json,
                        CreateTalraTroRequest.serializer()
                    )
                )
            }
            // Passing the error serializer lets deserializeV3 read a failure body as
            // CreateTalraTroError rather than the success type.
            response.deserializeV3(
                JsonHolder.json,
                CreateTalraTroResponse.serializer(),
                CreateTalraTroError.serializer()
            )
        }
    }
}
