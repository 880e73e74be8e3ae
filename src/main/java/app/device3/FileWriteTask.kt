/*
 * Writes a byte array to a named file under the storage directory, creating the directory and then
 * the file when either is absent.
 */
package app.device3

import java.io.File

class FileWriteTask(
    val storage: FileStorage,
    val name: String,
    val data: ByteArray,
) : () -> Unit {
    override fun invoke() {
        val directory = File(storage.directory!!)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(storage.directory + "/" + name)
        if (!file.exists()) {
            file.createNewFile()
        }
        // writeBytes replaces any existing contents instead of appending to them.
        file.writeBytes(data)
    }
}
