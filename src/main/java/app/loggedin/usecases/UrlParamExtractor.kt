/*
 * Parses a URL with Ktor and returns the first value of one query parameter, or null if it is
 * absent.
 */
package app.loggedin.usecases

import io.ktor.http.URLBuilder

class UrlParamExtractor {

    operator fun invoke(
        url: String,
        key: String
    ): String? {
        return URLBuilder(url).build().parameters[key]
    }
}
