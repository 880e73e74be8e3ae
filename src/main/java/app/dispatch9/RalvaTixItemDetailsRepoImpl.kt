/*
 * Fetches item details for an order and turns each metadata entry into a tag that carries the
 * given order id; on any exception it reports to the crash handler and returns an empty list.
 */
package app.dispatch9

import app.evrorio.RalvaTixFetcher
import app.order5.SourceTag
import app.ui.res.CrashExceptionHandler
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.toDM

class RalvaTixItemDetailsRepoImpl(private val service: RalvaTixFetcher) : AssistItemDetailsFetcher {
    override suspend fun fetchRalvaTixItemDetails(
        orderId: String?,
        crn: String?,
        scheduledOrderId: String?
    ): List<SourceTag.RalvaTixTag> {
        return try {
            // The service takes the scheduled order id before crn, which is the reverse of this
            // method's parameter order.
            service.fetchRalvaTixItemDetails(
                orderId,
                scheduledOrderId,
                crn
            ).orderMetaData.map { it ->
                SourceTag.RalvaTixTag(orderId, it.toDM())
            }
        } catch (e: Exception) {
            CrashExceptionHandler.invoke(e)
            listOf()
        }
    }
}
