package app.tracking3

import app.http.continuation.post
import app.json.JsonHolder
import app.prefs.RequestOrEditorAction
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import offer.tracking.OfferTracker

class ApiEventTracker(private val httpClient: HttpClientProvider) : OfferTracker {

    /**
     * Differs from trackImpression only in the third RequestOrEditorAction argument, 2 here and 3
     * there; that number alone separates the two event kinds.
     */
    override suspend fun trackClick(offerId: Int, source: String) {
        // A successful reply is decoded as Empty, so nothing comes back to the caller.
        httpClient.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
            RequestOrEditorAction(offerId, source, 2)
        )
    }

    override suspend fun trackImpression(offerId: Int, source: String) {
        httpClient.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
            RequestOrEditorAction(offerId, source, 3)
        )
    }
}
