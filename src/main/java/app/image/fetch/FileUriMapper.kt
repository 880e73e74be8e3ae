/*
 * Turns a ParsedUri with the file scheme into a Path2 built from its path.
 */
package app.image.fetch

import app.image.request.ImageOptions
import okio.Path2
import app.pathsegments.ParsedUri

class FileUriMapper : Mapper<Path2> {
    override fun map(data: Any, options: ImageOptions): Path2? {
        if (data !is ParsedUri) return null
        if (data.scheme != "file") return null
        // A file URI without a path yields null.
        return data.path?.let { Path2.get(it) }
    }
}
