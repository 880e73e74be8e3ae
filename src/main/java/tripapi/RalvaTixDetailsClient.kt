/*
 * Fetches item details with a GET whose path, host header and optional filter parameters all come
 * from OrderFilterBlock. The reply is decoded as RalvaTixDetailsResponse, and SimpleApiException
 * is the error body type.
 */
package tripapi

import app.http.continuation.get
import app.json.JsonHolder
import app.evrorio.RalvaTixFetcher
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixDetailsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException

class RalvaTixDetailsClient(
    private val clientProvider: HttpClientProvider,
) : RalvaTixFetcher {
    override suspend fun fetchRalvaTixItemDetails(
        requirementUuids: String?,
        scheduleOrderIds: String?,
        orderCrns: String?,
    ): RalvaTixDetailsResponse {
        val client = clientProvider.get()
        val json = JsonHolder.json
        // A null filter is left out of the query instead of being sent empty.
        return client.get(
            json,
            RalvaTixDetailsResponse.serializer(),
            SimpleApiException.serializer(),
            OrderFilterBlock(requirementUuids, scheduleOrderIds, orderCrns)
        )
    }
}
