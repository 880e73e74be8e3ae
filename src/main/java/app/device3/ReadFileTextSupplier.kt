/*
 * Reads the whole file at TextFilePath as text and trims surrounding whitespace.
 */
package app.device3

import java.io.File

object ReadFileTextSupplier : () -> String {
  override fun invoke(): String = File(TextFilePath.instance.value()).readText().trim()
}
