/*
 * Parses any other string into a ParsedUri and returns null for strings starting with data:, http:
 * or https:. StringUrlMapper takes the http forms.
 */
package app.image.fetch

import app.image.request.ImageOptions
import app.pathsegments.ParsedUri

public class StringToUriMapper : Mapper<ParsedUri> {
    override fun map(data: Any, options: ImageOptions): ParsedUri? {
        if (data !is String) return null
        if (data.startsWith("data:")) return null
        if (data.startsWith("http:")) return null
        if (data.startsWith("https:")) return null

        // A string that can't be parsed gives null instead of throwing.
        return ParsedUri.parseOrNull(data)
    }
}
