/*
 * Compresses the held bytes with raw DEFLATE and returns the result on each call. Passing true
 * omits the zlib header and checksum.
 */
package app.device3

import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

internal class DeflateSupplier(private val data: ByteArray) : () -> ByteArray {
  override fun invoke() = Deflater(
    Deflater.DEFAULT_COMPRESSION,
    true // return without header
  ).let { deflater ->
    try {
      DeflaterInputStream(data.inputStream(), deflater).use { inputStream ->
        inputStream.readBytes()
      }
    } finally {
      // DeflaterInputStream does not end a deflater it was handed, so this releases the native
      // memory.
      deflater.end()
    }
  }
}
