/*
 * Sends a create-DIL request as a POST to customers/create_dil and returns the decoded reply. The
 * provider hands over the HTTP client on each call. The shared post helper is given the shared
 * json instance, CreateDILResponse as the success deserializer and SimpleApiException as the
 * failure deserializer.
 */
package network.requests

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.data.CreateDILRequest
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.data.CreateDILResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.http.continuation.post
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.path

class CreateDilClient(private val httpClient: HttpClientProvider) : DilRepository {
    override suspend fun createDIL(request: CreateDILRequest): CreateDILResponse {
        return httpClient
            .get()
            .post(
                json = json,
                deserializerSuccess = CreateDILResponse.serializer(),
                deserializerFailure = SimpleApiException.serializer(),
                config = {
                    url {
                        // These are the same segments that index 0 of UrlPathBuilder sets.
                        path("customers", "create_dil")
                    }
                    method = HttpMethod.Post
                    setBody(request)
                }
            )
    }

}
