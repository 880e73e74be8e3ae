/*
 * Sends a BestCouponRequest as the body of a POST and decodes the answer into BestCouponResponse
 * with the shared JsonHolder.json configuration.
 */
package coupon.network

import app.http.continuation.post
import app.json.JsonHolder
import app.network.routes.ApiRouteFunction
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.coupon.model.BestCouponResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url

/**
 * Fetches the best coupon for a quotation request; an error answer is thrown as the failure type.
 */
class CouponRepositoryImpl (
    private val httpClientProvider: HttpClientProvider
) : CouponRepository {

    override suspend fun fetchBestCoupon(
        request: BestCouponRequest
    ): BestCouponResponse {
        // A client is obtained from the provider on each call rather than held as a field.
        val client = httpClientProvider.get()

        // The host_type header carries the customer-app gateway host type, and the URL is built by
        // ApiRouteFunction(26) inside the url block.
        return client.post<BestCouponResponse, SimpleApiException  >(
            json = JsonHolder.json,
            config = {
                url { ApiRouteFunction(26)(this, it) }
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                setBody(request)
            }
        )
    }
}
