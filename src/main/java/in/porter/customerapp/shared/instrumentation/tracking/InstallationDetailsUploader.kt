/*
 * Posts an InstallationDetailsRequest to the installation-details endpoint through a client taken
 * from HttpClientProvider, fulfilling InstallationDetailsService.
 */
package `in`.porter.customerapp.shared.instrumentation.tracking

import app.http.continuation.post
import app.installation.InstallationDetailsService
import app.json.JsonHolder
import app.util3.HttpClientProvider
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty

/**
 * Uploads installation details.
 */
class InstallationDetailsUploader(
    private val clientProvider: HttpClientProvider,
) : InstallationDetailsService {
    /**
     * Gets a client from the provider on every call, then posts using the shared JsonHolder.json
     * setup, with Empty as the success body type and SimpleApiException as the error type; nothing
     * is returned to the caller.
     */
    override suspend fun uploadDetails(request: InstallationDetailsRequest) {
        clientProvider.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) {
            url("/v1/customers/installation_details")
            setBody(request)
        }
    }
}
