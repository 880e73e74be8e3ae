/*
 * Creates, finds, lists and deletes files in the app's private files directory. Each directory and
 * file name is resolved against context.filesDir, except that deleteFile(path) takes the path
 * exactly as given. createFile never overwrites and creates missing directories before writing.
 * Lookups answer with a boolean or an empty list, but getFile throws FileNotFoundException, and
 * getFilePath passes that on.
 */
package app.files

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class InternalStorageHelperAndroidImpl(private val context: Context) : FileStorage<File> {
    override suspend fun deleteFile(path: String): Boolean {
        val file = File(path)
        // A path that does not exist yields false without attempting deletion.
        return if (file.exists()) {
            file.delete()
        } else {
            false
        }
    }

    override suspend fun deleteFile(directory: String, fileName: String): Boolean {
        return File(File(context.filesDir, directory), fileName).delete()
    }

    @Throws(IOException::class)
    override suspend fun createFile(bytes: ByteArray, directory: String, fileName: String) {
        val file = File(File(context.filesDir, directory), fileName)
        // The existence check runs before any directory is created, so a duplicate name fails with
        // IOException and leaves the disk untouched.
        if (file.exists()) throw IOException("File already exists: ${file.absolutePath}")
        val dir = File(context.filesDir, directory)
        // mkdirs also builds nested names such as "logs/archive" in one call.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        FileOutputStream(file).use { fos -> fos.write(bytes) }
    }

    @Throws(FileNotFoundException::class)
    suspend fun getFile(directory: String, fileName: String): File {
        val file = File(File(context.filesDir, directory), fileName)
        if (!file.exists()) throw FileNotFoundException("File not found")
        return file
    }

    override suspend fun getFilePath(directory: String, fileName: String): String {
        // A missing file surfaces here as FileNotFoundException from getFile, not as an empty or
        // null path.
        return this.getFile(directory, fileName).path
    }

    override suspend fun getFilesInDirectory(directory: String): List<File> {
        val path = File(context.filesDir, directory)
        // listFiles returns null when the directory is absent or is not a directory, which becomes
        // an empty list.
        return path.listFiles()?.toList() ?: emptyList()
    }
    override suspend fun isFileExists(directory: String, fileName: String): Boolean {
        return File(File(context.filesDir, directory), fileName).exists()
    }
}
