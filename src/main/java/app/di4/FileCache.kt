package app.di4

import app.files.FileStorage
import app.root.SuspendStringFetcher
import java.io.File

/**
 * Gives the path of a file in the given storage, from its directory and file name.
 */
class FileCache(private val fileStorage: FileStorage<File>) : SuspendStringFetcher {
    override suspend fun invoke(directoryPath: String, fileName: String): String =
        fileStorage.getFilePath(directoryPath, fileName)
}
