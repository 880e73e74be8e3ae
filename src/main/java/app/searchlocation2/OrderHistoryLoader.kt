package app.searchlocation2

import app.orderhistory.mapper.OrderHistoryRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.path

/**
 * The order history page request: [OrderHistoryRequest.size] orders starting at
 * [OrderHistoryRequest.offset].
 */
fun orderHistoryLoader(request: OrderHistoryRequest): HttpRequestBuilder.() -> Unit = {
    url { path("customer", "orders") }
    parameter("offset", request.offset)
    parameter("size", request.size)
}
