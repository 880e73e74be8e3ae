/*
 * Sends the chosen app language to the backend as a PUT to
 * customer_language/update_preferred_language, on a client from HttpClientProvider. The response
 * is decoded with the Empty serializer and errors with SimpleApiException.
 */
package app.language2

import app.check.Helpers
import app.http.continuation.put
import app.json.JsonHolder
import app.language.AppLanguageRepository
import app.network.http.httpSerializeV3
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.applanguage.data.model.AppLanguage
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import io.ktor.http.path

internal class AppLanguageRepoImpl(
    private val httpClientProvider: HttpClientProvider
) : AppLanguageRepository {

    override suspend fun updateAppLanguage(language: AppLanguage) {
        httpClientProvider
            .get()
            .put(JsonHolder.json, Empty.serializer(), SimpleApiException.serializer()) {
                url { path("customer_language", "update_preferred_language") }
                // setJsonHeader marks the request with the gateway host type and returns the Json
                // that encodes the body, so it must run before setBody.
                val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
                setBody(language.httpSerializeV3(json, AppLanguage.serializer()))
            }
    }
}
