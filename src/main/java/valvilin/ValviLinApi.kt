/*
 * Implements ValviLinRecorder by posting the request built by ValviLinAction, decoding the
 * response as Empty and errors as SimpleApiException.
 */
package valvilin

import cancelinterceptionrepo.ValviLinRecorder
import app.util3.HttpClientProvider
import app.http.continuation.post
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import app.json.JsonHolder

public class ValviLinApi(private val clientProvider: HttpClientProvider) : ValviLinRecorder {
    /**
     * Takes a client from the provider on every call and returns nothing.
     */
    override suspend operator fun invoke(requestId: Int, intent: Int) {
        clientProvider.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
            ValviLinAction(requestId, intent)
        )
    }
}
