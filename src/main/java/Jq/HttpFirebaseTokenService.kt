package Jq

import app.auth3.TokenProvider
import app.json.JsonHolder
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.firebaseauth.models.FirebaseTokenResponse
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.path

/**
 * Asks the gateway for the customer's Firebase custom token.
 */
class HttpFirebaseTokenService(private val client: HttpClientProvider) : TokenProvider {

    override suspend fun getToken(): String? {
        val response = client.get().post {
            url { path("customers", "firebase_token") }
            header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
        }
        return JsonHolder.json.decodeFromString(FirebaseTokenResponse.serializer(), response.bodyAsText()).token
    }
}
