/*
 * Sends four quotation-changing calls as JSON POSTs to the OMS host and decodes each reply as
 * QuotationResponse, passing SimpleApiException's serializer beside it. Coupon and discount
 * application build their request block inline, while fetch and remove-coupon share
 * PostBodyInitializer and differ only in its variant. Every method gets a client from the provider
 * at call time and uses the shared JsonHolder settings.
 */
package quotation

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import app.api2.applyCouponPathBuilder
import app.api2.applyDiscountsPathBuilder
import app.check.Helpers
import app.network3.httpSerialize
import hosts.HostResolver
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyCouponRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.ApplyDiscountRequest
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.network.SimpleApiException

public class QuotationService public constructor(private val httpClient: HttpClientProvider) : QuotationService2 {
    public override suspend fun applyCoupon(request: ApplyCouponRequest): QuotationResponse {
        val http = httpClient.get()
        val json = JsonHolder.json
        // setJsonHeader gets the builder and the header name, and its return value is the format
        // httpSerialize encodes ApplyCouponRequest with.
        val requestBlock: HttpRequestBuilder.() -> Unit = {
            url(applyCouponPathBuilder)
            setBody(request.httpSerialize(Helpers.setJsonHeader(HostResolver.HostType.OMS, this, "host_type"), ApplyCouponRequest.serializer()))
        }
        val serializer = QuotationResponse.Companion.serializer()
        val serializer2 = SimpleApiException.Companion.serializer()
        // The stored block is wrapped in a lambda that applies it to the builder the post helper
        // supplies.
        val result = http.post(json, serializer, serializer2) { requestBlock(this) }
        return result
    }

    public override suspend fun applyDiscount(request: ApplyDiscountRequest): QuotationResponse {
        val http = httpClient.get()
        val json = JsonHolder.json
        // This block matches the one in applyCoupon except for the discounts path and the
        // ApplyDiscountRequest serializer.
        val requestBlock: HttpRequestBuilder.() -> Unit = {
            url(applyDiscountsPathBuilder)
            setBody(request.httpSerialize(Helpers.setJsonHeader(HostResolver.HostType.OMS, this, "host_type"), ApplyDiscountRequest.serializer()))
        }
        val serializer = QuotationResponse.Companion.serializer()
        val serializer2 = SimpleApiException.Companion.serializer()
        val result = http.post(json, serializer, serializer2) { requestBlock(this) }
        return result
    }

    public override suspend fun fetchQuotation(request: QuotationsRequest): QuotationResponse {
        val http = httpClient.get()
        val json = JsonHolder.json
        // Variant 0 makes PostBodyInitializer target the fetch-quotation path.
        val requestBlock = PostBodyInitializer(request, 0)
        val serializer = QuotationResponse.Companion.serializer()
        val serializer2 = SimpleApiException.Companion.serializer()
        val result = http.post(json, serializer, serializer2) { requestBlock(this) }
        return result
    }

    public override suspend fun removeCoupon(request: QuotationsRequest): QuotationResponse {
        val http = httpClient.get()
        val json = JsonHolder.json
        // Variant 1 makes PostBodyInitializer target the remove-coupon path. The body is still the
        // full QuotationsRequest, serialized exactly as in fetchQuotation.
        val requestBlock = PostBodyInitializer(request, 1)
        val serializer = QuotationResponse.Companion.serializer()
        val serializer2 = SimpleApiException.Companion.serializer()
        val result = http.post(json, serializer, serializer2) { requestBlock(this) }
        return result
    }

    public companion object
}
