/*
 * Shares a file, reusing an already downloaded copy when the resolver finds one by name and
 * downloading it otherwise.
 */
package app.fileshare

import `in`.porter.kmputils.instrumentation.fileutility.sharefile.exceptions.ShareFileException
import app.fileshare.result.Either2
import app.filedownload.DownloadFile

class ShareFile(
  private val downloadFile: DownloadFile,
  private val mayGetDownloadedUri: DownloadedUriResolver,
  private val openFileShare: FileShareOpener,
) {
  suspend operator fun invoke(
    url: String,
    mimeType: String,
    fileName: String,
  ) {
    val maybeUri = mayGetDownloadedUri(fileName)
    when {
      maybeUri != null -> openFileShare(maybeUri, mimeType)
      else -> downloadAndShareFile(url, mimeType, fileName)
    }
  }

  private suspend fun downloadAndShareFile(url: String, mimeType: String, fileName: String) {
    // The value of a Left is passed on as the URI to share; any Right is turned into a
    // DownloadServiceException for the caller.
    when (val result = downloadFile.invoke(url, fileName, mimeType)) {
      is Either2.Left -> openFileShare(result.a, mimeType)
      is Either2.Right -> {
        throw ShareFileException.DownloadServiceException()
      }
    }
  }
}
