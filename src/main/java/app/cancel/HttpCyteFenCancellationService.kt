/*
 * Fetches the cancellation info of one order over HTTP. fetchCancellationInfo takes a client from
 * the provider on each call and builds a GET request whose path comes from RequestUrlBuilder with
 * kind 0. It tags the request with the customer app gateway host type, then executes it inside
 * httpCallV3 and decodes the body.
 */
package app.cancel

import app.json.JsonHolder
import app.network.http.deserializeV3
import app.network.http.httpCallV3
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class HttpCyteFenCancellationService constructor(private val clientProvider: HttpClientProvider) :
    CancellationInfoRepository {

    override suspend fun fetchCancellationInfo(orderId: String): CyteFenCancellationInfo {
        return httpCallV3 {
            val httpClient = clientProvider.get()
            val httpRequestBuilder = HttpRequestBuilder().apply {
                // Kind 0 builds the path schedule/order/{orderId}/cancel/reasons, so order 42
                // yields schedule/order/42/cancel/reasons.
                url(RequestUrlBuilder(orderId, 0))
                // Only path segments are set on the URL here, and the host type travels as this
                // header.
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                method = HttpMethod.Get
            }
            val httpStatement: HttpStatement = HttpStatement(httpRequestBuilder, httpClient)
            // A success body is decoded as CyteFenCancellationInfo, and an error body with the
            // OrderException serializer.
            return@httpCallV3 httpStatement.execute().deserializeV3(
                json = JsonHolder.json,
                successSerializer = CyteFenCancellationInfo.serializer(),
                failureSerializer = OrderException.serializer()
            )
        }
    }

}
