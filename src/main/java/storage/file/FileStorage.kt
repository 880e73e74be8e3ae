package storage.file

interface FileStorage {

    suspend fun getFilePath(directory: String, fileName: String): String

    suspend fun isFileExists(directory: String, fileName: String): Boolean

    suspend fun deleteFile(filePath: String): Boolean
}
