package app.files

/**
 * T is the element type returned when a directory is listed. Every call suspends and may throw.
 */
interface FileStorage<T> {
    @Throws(Exception::class)
    suspend fun createFile(bytes: ByteArray, directoryPath: String, fileName: String)

    @Throws(Exception::class)
    suspend fun deleteFile(directoryPath: String, fileName: String): Boolean

    /**
     * This overload takes a single full path, while the other takes a directory and a name.
     */
    @Throws(Exception::class)
    suspend fun deleteFile(path: String): Boolean

    @Throws(Exception::class)
    suspend fun getFilePath(directoryPath: String, fileName: String): String

    @Throws(Exception::class)
    suspend fun getFilesInDirectory(directoryPath: String): List<T>

    @Throws(Exception::class)
    suspend fun isFileExists(directoryPath: String, fileName: String): Boolean
}
