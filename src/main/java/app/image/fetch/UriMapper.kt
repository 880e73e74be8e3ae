/*
 * Converts an android.net.Uri into a ParsedUri through toUriOrNull. Non-Uri input, or a null
 * result from the conversion, gives null.
 */
package app.image.fetch

import android.net.Uri
import app.image.request.ImageOptions
import app.pathsegments.ParsedUri
import app.pathsegments.toUriOrNull

public class UriMapper : Mapper<ParsedUri> {
    override fun map(data: Any, options: ImageOptions): ParsedUri? {
        if (data !is Uri) return null
        return data.toUriOrNull()
    }
}
