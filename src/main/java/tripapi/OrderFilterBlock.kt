package tripapi

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.path
import hosts.HostResolver

/**
 * Request block for the load assist item details call; only the filters that are set are sent.
 */
class OrderFilterBlock(
    private val requirementUuids: String?,
    private val scheduleOrderIds: String?,
    private val orderCrns: String?,
) : (HttpRequestBuilder) -> Unit {
override fun invoke(builder: HttpRequestBuilder) {
    with (builder) {
        url { path("load-assist", "orders", "details") }
        // This call targets the customer app gateway host type.
        header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
        // Only null filters are omitted. An empty string is still sent as a parameter, and any
        // combination of the three may be present.
        requirementUuids?.let { builder.parameter("requirement_uuids", requirementUuids) }
        scheduleOrderIds?.let { builder.parameter("schedule_order_ids", scheduleOrderIds) }
        orderCrns?.let { builder.parameter("order_crns", orderCrns) }
    }
}
}
