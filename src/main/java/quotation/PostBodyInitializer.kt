/*
 * Sets up a POST body for quotation calls as a reusable function object applied to an
 * HttpRequestBuilder. Both branches mark the request for an OMS host through the host_type header
 * and serialize the whole QuotationsRequest with the shared JsonHolder settings. Only the target
 * path depends on the variant.
 */
package quotation

import app.api2.getQuotationsPathBuilder
import app.api2.removeCouponPathBuilder
import app.json.JsonHolder
import app.network3.httpSerialize
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.content.NullBody
import io.ktor.http.content.TextContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

/**
 * The opt-in is needed because Ktor marks direct assignment of body and bodyType as internal.
 */
@OptIn(InternalAPI::class)
class PostBodyInitializer(private val request: QuotationsRequest, private val variant: Int) : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(builder: HttpRequestBuilder) {
        // Variant 0 targets the fetch-quotation path, any other value the remove-coupon path.
        when (variant) {
            0 -> {
                builder.url(getQuotationsPathBuilder)
                builder.header("host_type", HostResolver.HostType.OMS.type)
                val content = request.httpSerialize(JsonHolder.json, QuotationsRequest.Companion.serializer())
                // When serialization yields null, NullBody is sent, typed as TextContent;
                // otherwise the serialized content is used and bodyType is cleared.
                if (content == null) {
                    builder.body = NullBody
                    builder.bodyType = typeInfo<TextContent>()
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
            }
            else -> {
                // Any variant other than 0, such as 1 or 7, lands here and gets the same header
                // and body handling as the fetch branch.
                builder.url(removeCouponPathBuilder)
                builder.header("host_type", HostResolver.HostType.OMS.type)
                val content = request.httpSerialize(JsonHolder.json, QuotationsRequest.Companion.serializer())
                if (content == null) {
                    builder.body = NullBody
                    builder.bodyType = typeInfo<TextContent>()
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
            }
        }
    }
}
