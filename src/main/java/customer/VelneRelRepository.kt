package customer

import app.api2.customerDocumentsConfigPathBuilder
import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.profile.velnerel.TaxDocumentService
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelConfig
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelRequest
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.path

/*
 Fetches and updates the customer's tax document data, using the HttpClient
 obtained from [httpClientProvider] for every call.
 */
class VelneRelRepository(
    @JvmField val httpClientProvider: HttpClientProvider
) : TaxDocumentService {

    /**
     * GET whose body is decoded as VelneRelConfig with JsonHolder.json; error bodies use the
     * SimpleApiException serializer.
     */
    override suspend fun fetchTaxDocumentConfig(): VelneRelConfig =
        httpClientProvider.get().get(
            json = JsonHolder.json,
            deserializerSuccess = VelneRelConfig.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url(customerDocumentsConfigPathBuilder)
        }

    /**
     * Same error handling as fetchTaxDocumentConfig, but the body is decoded as VelneRelResponse.
     */
    override suspend fun fetchTaxDocumentInfo(): VelneRelResponse =
        httpClientProvider.get().get(json = JsonHolder.json,
            deserializerSuccess = VelneRelResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()) {
            url { path("customer_documents", "fetch_tax_documents_info") }
        }

    override suspend fun updateTaxDocumentInfo(request: VelneRelRequest) {
        // The response body is decoded as Empty and discarded, so callers get Unit on success.
        httpClientProvider.get().post(
            json = JsonHolder.json,
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            // Uses the same customer_documents prefix as both fetch calls.
            url { path("customer_documents", "upsert_tax_documents_info") }
            setBody(request)
        }
    }

    companion object
}
