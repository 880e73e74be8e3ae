/*
 * Gzip-compresses a string's platform-default-charset bytes entirely in memory.
 */
package app.compression

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

object GzipCompressor {
    fun compress(input: String): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
        gzipOutputStream.use { it.write(input.toByteArray()) }
        // Read only after use closes the gzip stream, which writes its trailer.
        return byteArrayOutputStream.toByteArray()
    }
}
