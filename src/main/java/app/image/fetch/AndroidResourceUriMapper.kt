/*
 * Turns an android.resource URI of the form authority/type/name into the same URI with the numeric
 * resource ID as its only path segment.
 */
package app.image.fetch

import android.content.Context
import app.image.request.ImageOptions
import app.image.request.getAndroidContext
import app.pathsegments.ParsedUri

public class AndroidResourceUriMapper(
    private val context: Context?,
) : Mapper<ParsedUri> {
    override fun map(data: Any, options: ImageOptions): ParsedUri? {
        if (data !is ParsedUri) return null
        if (data.scheme != "android.resource") return null

        val authority = data.authority
        if (authority == null || authority.isBlank() || data.pathSegments.size != 2) return null

        // Uses the context passed to the constructor if there is one, and otherwise the one taken
        // from the options.
        val resources = (context ?: getAndroidContext(options)).packageManager
            .getResourcesForApplication(authority)
        val (defType, name) = data.pathSegments
        val id = resources.getIdentifier(name, defType, authority)
        // getIdentifier returns 0 when no such resource exists, so check throws
        // IllegalStateException.
        check(id != 0) { "Invalid android.resource URI: $data" }
        return ParsedUri.parse("android.resource://$authority/$id")
    }
}
