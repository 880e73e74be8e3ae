/*
 * Builds an HTTPS URL string from a host, a path and query parameters, and lets BackendOverride
 * adjust the builder before the string is rendered.
 */
package app.network3

import app.status.UrlBuilder
import hosts.BackendOverride
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments

internal class HttpUrlBuilder : UrlBuilder {

    override fun build(
        host: String,
        url: String,
        params: Map<String, String>,
    ): String {
        val builder = ParametersBuilder(params.size)
        for ((key, value) in params) {
            builder.append(key, value)
        }

        // The override runs after the path and parameters are set, so it acts on the complete URL.
        return URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = host,
            parameters = builder.build()
        ).appendPathSegments(url)
            .apply { BackendOverride.applyTo(this) }
            .buildString()
    }
}
