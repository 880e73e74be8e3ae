/*
 * Decompresses the held byte array in one pass and returns the inflated bytes.
 */
package app.device3

import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

class InflateBytes(val data: ByteArray) : () -> ByteArray {
    // Raw deflate data without zlib header.
    override fun invoke(): ByteArray {
        val inflater = Inflater(true)
        return try {
            // Corrupt or truncated input makes readBytes throw, and the exception propagates after
            // the finally block runs.
            InflaterInputStream(ByteArrayInputStream(data), inflater).use { it.readBytes() }
        } finally {
            // InflaterInputStream does not end an inflater it was given, so this call is what
            // frees its native memory, even when reading throws.
            inflater.end()
        }
    }
}
