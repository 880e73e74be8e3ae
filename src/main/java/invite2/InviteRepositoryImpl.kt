/*
 * Fetches the refer text by sending a POST through the client from HttpClientProvider, passing the
 * shared Json instance and serializers for InviteResponse and SimpleApiException.
 */
package invite2

import app.json.JsonHolder
import app.http.continuation.post
import app.util3.HttpClientProvider
import app.dispatch.UrlPathSetter
import io.ktor.client.request.url
import `in`.porter.customerapp.shared.loggedin.profile.invite.data.models.InviteResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import invite.ReferTextProvider

class InviteRepositoryImpl(
    private val clientProvider: HttpClientProvider
) : ReferTextProvider {

    /**
     * The client is requested from the provider on every call and is not kept in a field.
     */
    override suspend fun fetchReferText(): InviteResponse =
        clientProvider.get().post(
            JsonHolder.json,
            InviteResponse.serializer(),
            SimpleApiException.serializer()
        ) { url { UrlPathSetter(9)(this, it) } }
}
