package calrotec

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsRequest
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.util3.HttpClientProvider
import app.http.continuation.post
import io.ktor.client.request.setBody
import app.json.JsonHolder
import app.dispatch4.FetchServiceableRegion
import io.ktor.client.request.url
import regionservice.PorterServicesRegionsService

@StabilityInferred(parameters = 0)
class RegionsRemoteSource(private val clientProvider: HttpClientProvider) : PorterServicesRegionsService {

    /**
     * A client is fetched from clientProvider on every call; the response body is decoded with
     * IxdaVoRegionsResponse's serializer and an error body with SimpleApiException's, both
     * through the shared JsonHolder.json.
     */
    override suspend fun get(request: IxdaVoRegionsRequest): IxdaVoRegionsResponse = clientProvider.get().post(
        json = JsonHolder.json,
        deserializerSuccess = IxdaVoRegionsResponse.serializer(),
        deserializerFailure = SimpleApiException.serializer()) {
        url(FetchServiceableRegion)
        // The request object is the whole POST body.
        setBody(request)
    }
}
