/*
 * Declares an AppStringsService implementation whose constructor keeps only the HTTP client
 * provider and response serializer as properties, while json, path and brandName are plain
 * constructor parameters.
 */
package app.api

import kotlinx.serialization.json.Json
import app.strings.service.AppStringsService
import app.util3.HttpClientProvider
import kotlinx.serialization.KSerializer

class HttpApiClient(
    json: Json,
    private val httpClient: HttpClientProvider,
    path: String,
    private val responseSerializer: KSerializer<Any>,
    brandName: String
) : AppStringsService {

    companion object
}
