package app.notifications

import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.evvator.data.NotificationPreferencesRequest
import `in`.porter.customerapp.shared.root.evvator.data.NotificationPreferencesResponse
import `in`.porter.kmputils.commons.Empty
import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.path

/**
 * Implements NotificationPreferencesRepository over HTTP, taking a client from the provider on
 * every call instead of holding one.
 */
class ConsentConfigApiImpl(
    private val httpClientProvider: HttpClientProvider
) : NotificationPreferencesRepository {

    /**
     * Error responses are decoded with SimpleApiException's serializer; success bodies become
     * NotificationPreferencesResponse.
     */
    override suspend fun fetchConsentConfigList(): NotificationPreferencesResponse {
        return httpClientProvider.get().get(
            json = JsonHolder.json,
            deserializerSuccess = NotificationPreferencesResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url { path("consents", "status", "all") }
        }
    }

    override suspend fun updateConsentConfigList(notificationPreferencesRequest: NotificationPreferencesRequest) {
        // The success body is decoded as Empty, so the caller gets nothing back beyond the call
        // completing.
        httpClientProvider.get().post(
            json = JsonHolder.json,
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url { path("consents", "upsert") }
            setBody(notificationPreferencesRequest)
        }
    }

    companion object

}
