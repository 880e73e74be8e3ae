/*
 * Looks up a file by name in the public Downloads directory and, if it exists, returns a content
 * URI from the app's packageName.fileprovider FileProvider authority; a missing file gives null.
 */
package app.fileshare

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

class DownloadedFileUriResolver(private val context: Context) : DownloadedUriResolver {
  override suspend fun invoke(fileName: String): String? {
    val downloadDirectory: File =
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val possibleFile = File(downloadDirectory, fileName)
    return if (possibleFile.exists()) {
      FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        possibleFile
      )?.toString()
    } else {
      null
    }
  }
}
