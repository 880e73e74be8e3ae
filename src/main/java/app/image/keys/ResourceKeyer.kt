package app.image.keys

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import app.pathsegments.ParsedUri
import imagerequest.ImageOptions
import imagerequest.getAndroidContext

class ResourceKeyer(
    @JvmField val context: Context?,
) : CacheKeyGenerator {

    /**
     * Returns null when data is not a ParsedUri, so other data types get no key from this keyer.
     */
    override fun key(data: Any, options: ImageOptions, type: CacheKeyGenerator.CacheStorage): String? {
        if (data !is ParsedUri) return null

        // If this is not an android resource Uri then return the uri as a string.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return data.toString()

        // The last path segment must be a numeric resource id; otherwise the uri string is the key.
        val segment = data.pathSegments.lastOrNull() ?: return data.toString()
        // A non-numeric last segment, such as a name-based resource path, keeps the full uri
        // string as its key.
        val resId = segment.toIntOrNull()
            ?: return data.toString()

        // Include the resource entry name and night mode in the key.
        val context = context ?: getAndroidContext(options)
        // Throws Resources.NotFoundException when resId does not match a resource.
        val entryName = context.resources.getResourceEntryName(resId)
        val packageName = data.buildUpon()
            .path(entryName)
            .build()
        // Keeps only the night bits of uiMode, so day and night variants of one resource get
        // separate keys.
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // For example, night mode yes gives "<uri with entry name as path>-32".
        return "$packageName-$nightMode"
    }
}
