/*
 * Fetches the referral share invite text with a POST request. The reply is decoded as a
 * ReferResponse, and SimpleApiException's serializer is supplied for failure bodies. The HTTP
 * client is taken fresh from the provider on each call.
 */
package refer

import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.profile.refer.data.models.ReferResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.json.JsonHolder.json
import app.http.continuation.post
import io.ktor.client.request.url
import io.ktor.http.path
import referdata.ReferRepository

internal class HttpReferService(val clientProvider: HttpClientProvider) : ReferRepository {

    override suspend fun fetchReferText(): ReferResponse {
        return clientProvider.get().post(
            json = json,
            deserializerSuccess = ReferResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
        ) {
            // Sets only the path, two segments giving referral_system/refer_share_invite_text.
            url { path("referral_system", "refer_share_invite_text") }
        }
    }
}
