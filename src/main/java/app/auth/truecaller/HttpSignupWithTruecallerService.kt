/*
 * Sends a Truecaller signup request as a JSON POST and returns the CustomerAuth taken from the
 * decoded response. The shared JsonHolder.json instance both serializes the request and decodes
 * either the CustomerAuthResponse body or the SimpleApiException error body.
 */
package app.auth.truecaller

import app.dispatch.SignupRepository
import app.dispatch.UrlPathSetter
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedout.models.CustomerAuthResponse
import `in`.porter.customerapp.shared.loggedout.registration.data.models.SignupWithTruecallerRequest
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class HttpSignupWithTruecallerService(
    private val httpClientProvider: HttpClientProvider
) : SignupRepository {

    override suspend fun signup(request: SignupWithTruecallerRequest): CustomerAuth {
        return httpClientProvider.get().post(
            JsonHolder.json,
            CustomerAuthResponse.serializer(),
            SimpleApiException.serializer()
        ) {
            // UrlPathSetter(1) sets the endpoint path on the URL builder.
            url { UrlPathSetter(1)(this, it) }
            contentType(type = ContentType.Application.Json)
            // The body is sent already serialized, so it matches the JSON content type set just
            // above.
            setBody(body = request.httpSerialize(JsonHolder.json, SignupWithTruecallerRequest.serializer()))
        }.customerAuth
    }
}
