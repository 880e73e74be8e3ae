/*
 * Sends a cancel-trip request over HTTP. cancelTrip serializes the request with the shared JSON
 * instance and PUTs it to the cancel-draft-trip path. It then decodes the reply as either an empty
 * success body or a TorraNiaError, with the whole exchange wrapped in httpCallV3.
 */
package torvedor.cancel

import app.api2.EndpointPaths
import app.cytefen.cancel2.TormeNexService
import app.json.JsonHolder
import app.network.http.deserializeV3
import app.network.http.httpCallV3
import app.network.http.httpSerializeV3
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaError
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.TorraNiaRequest
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.path

public class HttpTorraNiaService(
	private val clientProvider: HttpClientProvider
): TormeNexService {
	/**
	 * A successful reply carries no payload; an error body is parsed as TorraNiaError.
	 */
	public override suspend fun cancelTrip(body: TorraNiaRequest) {
		httpCallV3 {
			clientProvider.get()
				.put {
					url {
						path(EndpointPaths.V3.CANCEL_DRAFT_TRIP)
					}

					// The host_type header carries the customer app gateway type taken from
					// HostResolver.
					header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
					setBody(httpSerializeV3(body, JsonHolder.json, TorraNiaRequest.serializer()))
				}.deserializeV3(JsonHolder.json, Empty.serializer(), TorraNiaError.serializer())
		}
	}
}
