/*
 * Sends the consent flag as an UpdateConsentRequest in a POST to the path from
 * recordPushNotificationConsentPathBuilder. Both success and failure bodies are decoded with the
 * shared JsonHolder.json, using UpdateConsentResponse and SimpleApiException. Only the response's
 * whatsApp field is returned to the caller as an EvbeLor.
 */
package app.evbelor

import app.api2.recordPushNotificationConsentPathBuilder
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import app.whatsapp.WhatsAppConsentSource
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.data.model.UpdateConsentRequest
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.data.model.UpdateConsentResponse
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.EvbeLor
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.setBody
import io.ktor.client.request.url

class HttpEvbeLorService(private val httpClient: HttpClientProvider) : WhatsAppConsentSource {

    override suspend fun updateConsent(consent: Boolean): EvbeLor {
        // The client is taken from the provider on each call, so this class stores no client
        // itself.
        return httpClient.get().post(
            json = JsonHolder.json,
            deserializerSuccess = UpdateConsentResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url(recordPushNotificationConsentPathBuilder)
            setBody(UpdateConsentRequest(consent))
        }.whatsApp
    }
}
