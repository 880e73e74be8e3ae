/*
 * Sends customer profile updates over HTTP. updateCustomer and updateCustomerV2 each get a client
 * from the provider and POST through the shared post helper, decoding a success body as
 * CustomerDetails. Both build the request with the private customerUpdate extension, which sets
 * the URL from a path builder, adds the gateway host_type header and serializes the update fields
 * as a JSON body. Only the path builder passed in differs between the two calls.
 */
package customer

import androidx.compose.runtime.internal.StabilityInferred
import app.api2.updateCustomerProfilePathBuilder
import app.api2.updateCustomerProfilePathBuilderV2
import app.http.continuation.post
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.profile.data.models.CustomerUpdateRequest
import `in`.porter.customerapp.shared.model.CustomerDetails
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.json.JsonHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.URLBuilder
import org.jetbrains.annotations.NotNull
import app.documents.CustomerUpdateData
import app.profile.velnerel.CustomerUpdateService

@StabilityInferred(parameters = 0)
class CustomerRepository(@NotNull @JvmField val httpClientProvider: HttpClientProvider) : CustomerUpdateService {
    public override suspend fun updateCustomer(data: CustomerUpdateData): CustomerDetails {
        // The V1 path; error bodies are decoded with the SimpleApiException serializer.
        return httpClientProvider.get().post(
            JsonHolder.json,
            CustomerDetails.serializer(),
            SimpleApiException.serializer()
        ) { customerUpdate(data, updateCustomerProfilePathBuilder) }
    }

    /**
     * The V2 path; the request body matches updateCustomer.
     */
    public override suspend fun updateCustomerV2(data: CustomerUpdateData): CustomerDetails {
        return httpClientProvider.get().post(
            JsonHolder.json,
            CustomerDetails.serializer(),
            SimpleApiException.serializer()
        ) { customerUpdate(data, updateCustomerProfilePathBuilderV2) }
    }

    /**
     * Runs inside the post builder lambda. It copies six fields from data into a
     * CustomerUpdateRequest, so a new field on CustomerUpdateData reaches the request only if it
     * is also passed here.
     */
    private fun HttpRequestBuilder.customerUpdate(data: CustomerUpdateData, path: URLBuilder.(URLBuilder) -> Unit) {
        url(path)
        // Both paths send the same header value, taken from the CUSTOMERAPP_GATEWAY host type.
        header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
        setBody(
            httpSerialize(
                CustomerUpdateRequest(data.firstName, data.lastName, data.email, data.gstin, data.companyName, data.gstRegAddress),
                JsonHolder.json,
                CustomerUpdateRequest.serializer()
            )
        )
    }
}
