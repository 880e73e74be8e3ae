/*
 * Sends the logout request behind LogoutService as a POST with a JSON content type, handing the
 * post helper the serializers for LogoutResponse and for SimpleApiException.
 */
package logout

import app.profile.logout.LogoutService
import app.http.continuation.post
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import `in`.porter.customerapp.shared.loggedin.profile.logout.data.models.LogoutResponse
import `in`.porter.customerapp.shared.network.SimpleApiException

class LogoutApiClient constructor(private val client: HttpClientProvider) : LogoutService {
    override suspend fun logout(): LogoutResponse {
        // client.get() is called on every logout, so each request uses whatever client the
        // provider returns at that moment.
        return client.get().post(json, LogoutResponse.serializer(), SimpleApiException.serializer()) {
            url("api/v2/logout")
            contentType(ContentType.Application.Json)
        }
    }
}
