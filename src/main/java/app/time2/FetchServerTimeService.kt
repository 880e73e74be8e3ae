/*
 * Derives the server time from the HTTP Date header of a gateway request rather than from the
 * response body.
 */
package app.time2

import app.config2.AppConfig2
import app.duration2.DateTimeUtils
import app.logger2.LoggerOwner
import app.network.http.httpCallV3
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.fromHttpToGmtDate

class FetchServerTimeService(
    private val baseAppDependencies: AppConfig2
) {
    suspend operator fun invoke(): DateTimeUtils {
        val response: HttpResponse = httpCallV3 {
            baseAppDependencies.gatewayHttpClient.get {
                url(path = "get_current_time")
            }
        }
        // The non-null assertion throws if the response has no date header.
        val headerDate: String = response.headers["date"]!!
        // The header is in HTTP date format and is parsed to a Ktor GMTDate, whose timestamp is in
        // epoch milliseconds.
        val timestampSystem = headerDate.fromHttpToGmtDate().timestamp
        return DateTimeUtils.fromUnix(timestampSystem)
    }

    companion object : LoggerOwner
}
