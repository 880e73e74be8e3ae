/*
 * Asks the backend to send a verification email. It posts to a path built by UrlPathBuilder and
 * decodes the reply as profile details or a simple API error.
 */
package app.profile.verification

import app.http.continuation.post
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import app.verification.VerificationEmailSender
import io.ktor.client.request.url
import network.requests.UrlPathBuilder
import `in`.porter.customerapp.shared.loggedin.profile.profileDetails.data.models.ProfileDetailsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException

class ProfileEmailVerificationService(private val client: HttpClientProvider) : VerificationEmailSender {
    /**
     * The decoded result is not returned, so a caller only learns that the call finished.
     */
    override suspend fun sendVerificationEmail() {
        client.get().post(
            json,
            ProfileDetailsResponse.serializer(),
            SimpleApiException.serializer()
        ) { url { UrlPathBuilder(13)(this, it) } }
    }
}
