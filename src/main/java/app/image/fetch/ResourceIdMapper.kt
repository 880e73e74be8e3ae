/*
 * Maps an Int resource ID to an android.resource URI under the context's own package, and returns
 * null when the ID isn't found.
 */
package app.image.fetch

import android.content.Context
import android.content.res.Resources
import app.image.request.ImageOptions
import app.image.request.getAndroidContext
import app.pathsegments.ParsedUri

public class ResourceIdMapper(
    private val context: Context?,
) : Mapper<ParsedUri> {
    override fun map(data: Any, options: ImageOptions): ParsedUri? {
        if (data !is Int) return null
        // The constructor context wins, and the context taken from the options is only the
        // fallback.
        val context = context ?: getAndroidContext(options)

        // Return null if the resource ID does not exist.
        try {
            if (context.resources.getResourceEntryName(data) == null) return null
        } catch (e: Resources.NotFoundException) {
            return null
        }

        return ParsedUri.parse("android.resource://${context.packageName}/$data")
    }
}
