/*
 * Configures the POST request for a customer update as a function object that is handed the
 * HttpRequestBuilder. It sets the URL from a UrlPathBuilder whose number depends on variant and
 * adds the gateway host_type header. It then serializes the six update fields from data as the
 * body. The two branches match step for step except for that path number.
 */
package customer

import kotlin.Function1
import app.check.Helpers
import hosts.HostResolver
import app.http.continuation.HttpCallKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.content.NullBody
import io.ktor.http.content.TextContent
import `in`.porter.customerapp.shared.loggedin.profile.data.models.CustomerUpdateRequest
import app.json.JsonHolder
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import app.documents.CustomerUpdateData
import kotlin.Unit as VoidResult
import app.network3.HttpSerdeKt
import typeref.JavaTypeResolver
import app.api2.UrlPathBuilder

// Configures the customer update request; variant 0 targets the V2 path, any other the V1 path.
class CustomerUpdateBuilder(
    @JvmField val customerRepository: CustomerRepository,
    @JvmField val data: CustomerUpdateData,
    @JvmField val variant: Int,
) :
    Function1<HttpRequestBuilder, VoidResult> {
    /**
     * Always returns Unit. Variant 0 passes 28 to UrlPathBuilder, and every other value, including
     * negatives, passes 27.
     */
    public override fun invoke(builder: HttpRequestBuilder): VoidResult {
        when (variant) {
            0 -> {
                // Throws right away if the receiver builder is null, before any request state is
                // touched.
                Intrinsics.checkNotNullParameter(builder, "\$this\$post")
                builder.url(UrlPathBuilder(28))
                builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                val content = HttpSerdeKt.httpSerialize(
                    CustomerUpdateRequest(data.firstName, data.lastName, data.email, data.gstin, data.companyName, data.gstRegAddress),
                    JsonHolder.json,
                    CustomerUpdateRequest.serializer()
                )
                // If serialization yields null, the body becomes NullBody and applyBodyType
                // records TextContent as the body type. Otherwise the serialized content is the
                // body and bodyType is cleared to null, so no type is attached alongside ready
                // content.
                if (content == null) {
                    builder.body = NullBody
                    val typeRef = Reflection.typeOf(TextContent::class.java)
                    Helpers.applyBodyType(TextContent::class.java, JavaTypeResolver.getJavaType(typeRef), typeRef, builder)
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return VoidResult
            }

            else -> {
                Intrinsics.checkNotNullParameter(builder, "\$this\$post")
                builder.url(UrlPathBuilder(27))
                builder.header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                val content = HttpSerdeKt.httpSerialize(
                    CustomerUpdateRequest(data.firstName, data.lastName, data.email, data.gstin, data.companyName, data.gstRegAddress),
                    JsonHolder.json,
                    CustomerUpdateRequest.serializer()
                )
                // Same null handling as the variant 0 branch, so both paths leave the builder in
                // the same state apart from the URL.
                if (content == null) {
                    builder.body = NullBody
                    val typeRef = Reflection.typeOf(TextContent::class.java)
                    Helpers.applyBodyType(TextContent::class.java, JavaTypeResolver.getJavaType(typeRef), typeRef, builder)
                } else {
                    builder.body = content
                    builder.bodyType = null
                }
                return VoidResult
            }
        }
    }
}
