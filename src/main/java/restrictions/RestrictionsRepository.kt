package restrictions

import app.dispatch4.LambdaDispatcher
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.restrictions.data.model.RestrictionsResponse

internal class RestrictionsRepository(private val httpClientProvider: HttpClientProvider) :
    RestrictionsFetcher {

    /**
     * A null version is passed on unchanged to LambdaDispatcher. Error bodies are decoded with
     * SimpleApiException.serializer(), separate from the result serializer.
     */
    override suspend fun fetchRestrictions(version: Int?): RestrictionsResponse =
        httpClientProvider.get()
            .get(
                json = JsonHolder.json,
                deserializerSuccess = RestrictionsResponse.serializer(),
                deserializerFailure = SimpleApiException.serializer(),
                config = LambdaDispatcher(version = version),
            )
}
