package customer

import androidx.compose.runtime.internal.StabilityInferred
import app.http.continuation.HttpCallKt
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.model.CustomerDetails
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.json.JsonHolder
import org.jetbrains.annotations.NotNull
import app.documents.CustomerUpdateData
import app.profile.velnerel.CustomerUpdateService

@StabilityInferred(parameters = 0)
class CustomerRepository(@NotNull @JvmField val httpClientProvider: HttpClientProvider) : CustomerUpdateService {
    public override suspend fun updateCustomer(data: CustomerUpdateData): CustomerDetails {
        // Variant 1 selects the V1 path; error bodies are decoded with the SimpleApiException
        // serializer.
        return HttpCallKt.post(
            httpClientProvider.get(),
            JsonHolder.json,
            CustomerDetails.serializer(),
            SimpleApiException.serializer(),
            CustomerUpdateBuilder(this, data, 1)
        )
    }

    /**
     * Variant 0 selects the V2 path; the request body matches updateCustomer.
     */
    public override suspend fun updateCustomerV2(data: CustomerUpdateData): CustomerDetails {
        return HttpCallKt.post(
            httpClientProvider.get(),
            JsonHolder.json,
            CustomerDetails.serializer(),
            SimpleApiException.serializer(),
            CustomerUpdateBuilder(this, data, 0)
        )
    }
}
