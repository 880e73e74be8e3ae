/*
 * Adapts a FileStorage<File> helper to the storage.file.FileStorage interface, passing each call
 * and its arguments on and returning the helper's result.
 */
package app.common2

import app.files.FileStorage
import java.io.File

class FileStore(private val storageHelper: FileStorage<File>) :
    storage.file.FileStorage {
  override suspend fun getFilePath(
      blobName: String,
      suffix: String
  ): String = storageHelper.getFilePath(blobName, suffix)

  override suspend fun isFileExists(
      blobName: String,
      suffix: String
  ): Boolean = storageHelper.isFileExists(blobName, suffix)

  override suspend fun deleteFile(blobName: String): Boolean = storageHelper.deleteFile(blobName)
}
