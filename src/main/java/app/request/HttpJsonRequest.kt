/*
 * Publishes a domain model as a JSON POST through the shared HTTP client. A success body is
 * decoded as Empty and a failure body as SimpleErrorResponse.
 */
package app.request

import domain.DomainModel
import app.http.continuation.post
import kotlinx.serialization.json.Json
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import app.util3.HttpClientProvider
import `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.Empty
import kotlinx.serialization.KSerializer

class HttpJsonRequest<T : DomainModel>(
	private val httpClientProvider: HttpClientProvider,
	private val baseUrl: String? = null,
	private val requestSerializer: KSerializer<T>,
	private val json: Json,
	private val path: List<String>,
	private val retries: Int = 1,
) : RealtimeEventPublisherService<T> {
	override suspend fun publish(request: T) {
		// Segments are joined with "/", so ["v1","events"] gives "v1/events", with no leading
		// slash added.
		val urlPath = path.joinToString("/")
		httpClientProvider.get().post(
			json = json,
			deserializerSuccess = Empty.serializer(),
			deserializerFailure = SimpleErrorResponse.serializer()
		) {
			url(urlPath)
			// The base URL value goes out as the host_type header, not as part of the URL.
			header("host_type", baseUrl)
			// The request is encoded with the given serializer and sent as text marked
			// application/json.
			setBody(TextContent(json.encodeToString(requestSerializer, request), ContentType.Application.Json))
		}
	}

	private companion object
}
