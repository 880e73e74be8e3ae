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
        return get(
            client = httpClientProvider.get(),
            json = JsonHolder.json,
            successSerializer = NotificationPreferencesResponse.serializer(),
            errorSerializer = SimpleApiException.serializer()
        ) {
            url(Endpoint.GET_USER_CONSENT_CONFIG_LIST)
        }
    }

    override suspend fun updateConsentConfigList(notificationPreferencesRequest: NotificationPreferencesRequest) {
        // The success body is decoded as Empty, so the caller gets nothing back beyond the call
        // completing.
        post<Empty>(
            client = httpClientProvider.get(),
            json = JsonHolder.json,
            success = Empty.serializer(),
            error = SimpleApiException.serializer()
        ) {
            url(Endpoint.POST_USER_CONSENT_UPDATE_CONFIG)
            setBody(notificationPreferencesRequest)
        }
    }

    companion object

}
