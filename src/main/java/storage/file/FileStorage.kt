package storage.file

/**
 * FileStorage acts as a bridge to access the file storage on the device.
 */
interface FileStorage {
    /**
     * returns the path to the file
     */
    suspend fun getFilePath(directory: String, fileName: String): String

    /**
     * checks whether file exists for given filename
     */
    suspend fun isFileExists(directory: String, fileName: String): Boolean

    /**
     * Deletes the file for given filePath
     */
    suspend fun deleteFile(filePath: String): Boolean
}
