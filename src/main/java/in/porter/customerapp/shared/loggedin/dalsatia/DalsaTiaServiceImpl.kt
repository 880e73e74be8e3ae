/*
 * Fetches the menu highlight flags and reports visited menus by sending POST requests through the
 * shared HTTP client. Both calls decode the response envelope and return only its nested
 * highlights object, so callers never see the envelope.
 */
package `in`.porter.customerapp.shared.loggedin.dalsatia

import app.http.continuation.post
import app.util3.HttpClientProvider
import app.dalsatia.DalsaTiaService
import `in`.porter.customerapp.shared.loggedin.dalsatia.apimodel.DalsaTiaResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import app.json.JsonHolder.json

internal class DalsaTiaServiceImpl(
    private val client: HttpClientProvider
) : DalsaTiaService {

    override suspend fun dalsaTia(): DalsaTiaResponse.DalsaTiaAM {
        // This is a POST with no body. The client is taken from the provider on every call, and
        // failure bodies are given the SimpleApiException serializer.
        return client.get().post(
            json = json,
            deserializerSuccess = DalsaTiaResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url(path = "api/v1/menu-highlights/get")
        }.dalsaTiaAM
    }

    /**
     * Reports the visited menu and gets back the updated highlight flags, unwrapped the same way
     * as dalsaTia.
     */
    override suspend fun menuVisited(request: MenuVisitedRequest): DalsaTiaResponse.DalsaTiaAM {
        return client.get().post(
            json = json,
            deserializerSuccess = DalsaTiaResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url(path = "api/v1/menu-highlights/visit")
            // The body is the MenuVisitedRequest, so its menu value goes out under the key
            // menu_name.
            setBody(body = request)
        }.dalsaTiaAM
    }

    companion object
}
