package app.auth.truecaller

import app.dispatch.SignupRepository
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedout.models.CustomerAuthResponse
import `in`.porter.customerapp.shared.loggedout.registration.data.models.SignupWithTruecallerRequest
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.contentType

class HttpSignupWithTruecallerService(
    private val httpClientProvider: HttpClientProvider
) : SignupRepository {

    /**
     * Posts the request as JSON and returns only the customerAuth part of the decoded
     * CustomerAuthResponse. Error bodies are decoded with SimpleApiException's serializer.
     */
    override suspend fun signup(request: SignupWithTruecallerRequest): CustomerAuth {
        return httpClientProvider.get().post(
            JsonHolder.json,
            CustomerAuthResponse.serializer(),
            SimpleApiException.serializer()
        ) {
            url(url = Url(urlString = Routes.SignupWithTruecaller))
            contentType(type = ContentType.Application.Json)
            // The body is the request wrapped by ApiRequest.wraps, not the bare request.
            setBody(body = ApiRequest.wraps(data = request))
        }.customerAuth
    }
}
