package customer.network

import app.customer3.CustomerRepository
import app.dispatch4.FetchCustomer
import app.http.continuation.get
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.config.data.model.CustomerResponse

class CustomerRepositoryImpl(
    private val httpClientProvider: HttpClientProvider
) : CustomerRepository {
    override suspend fun fetchCustomer(): CustomerResponse {
        // Uses the shared json instance with response and error serializers; the trailing block
        // sets the fetch_customer path.
        return httpClientProvider.get().get(
            json,
            CustomerResponse.serializer(),
            SimpleApiException.serializer()
        ) { url(FetchCustomer) }
    }
}
