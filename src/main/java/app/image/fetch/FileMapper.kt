/*
 * Converts a java.io.File into a Path2 and returns null for any other input.
 */
package app.image.fetch

import app.image.request.ImageOptions
import okio.Path2
import java.io.File

public class FileMapper : Mapper<Path2> {
    override fun map(data: Any, options: ImageOptions): Path2? {
        if (data !is File) return null
        return Path2.get(data)
    }
}
