/*
 * Sends an OTP request by posting it as a JSON body through the shared HTTP client. A success is
 * read as an empty body, and the error body type is SimpleApiException.
 */
package `in`.porter.customerapp.shared.loggedout.registration.data

import app.http.continuation.post
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import kotlinx.serialization.json.Json
import app.dispatch.OtpRepository
import app.dispatch.UrlPathSetter

/**
 * Sends OTP requests through the shared HTTP client.
 */
internal class SendOtpRemoteDataSource(
    private val clientProvider: HttpClientProvider,
    private val json: Json
) : OtpRepository {

    override suspend fun requestOtp(request: SendOtpRequest) {
        // The client is taken from the provider on every call rather than held by this class.
        clientProvider.get().post(
            json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) {
            url { UrlPathSetter(0)(this, it) }
            // The body is encoded by hand with the same Json instance that is passed to post for
            // the response.
            setBody(json.encodeToString(SendOtpRequest.serializer(), request))
        }
    }
}
