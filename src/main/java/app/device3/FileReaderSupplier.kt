/*
 * Reads a named file from the directory that FileStore reports. A missing file yields
 * Failure(FileNotFoundException), and an existing one yields Success with its bytes.
 */
package app.device3

import java.io.File
import java.io.FileNotFoundException

internal class FileReaderSupplier(private val pathHolder: FileStore, private val fileName: String) : () -> Outcome<ByteArray> {
  override fun invoke(): Outcome<ByteArray> {
    val dir = pathHolder.getDirectory()!!
    val file = File("$dir/$fileName")

    val result = if (!file.exists()) {
      Failure(FileNotFoundException())
    } else {
      Success(file.readBytes())
    }

    return result
  }
}
