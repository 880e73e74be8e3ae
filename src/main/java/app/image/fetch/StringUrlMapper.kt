/*
 * Wraps strings starting with http: or https: in a ktor Url and returns null for anything else.
 */
package app.image.fetch

import app.image.request.ImageOptions
import io.ktor.http.Url

public class StringUrlMapper : Mapper<Url> {
    override fun map(
        data: Any,
        options: ImageOptions
    ): Url? {
        if (data !is String) return null
        // The prefix match is case-sensitive, so a string starting with HTTP: returns null.
        if (!data.startsWith("http:") && !data.startsWith("https:")) return null
        return Url(data)
    }
}
