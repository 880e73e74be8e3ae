/*
 * Downloads a file once storage permission is secured and maps the outcome to Either2, with the
 * download value on the left and a DownloadFileException on the right.
 */
package app.filedownload

import app.fileshare.result.Either2
import app.resources.download.FileDownloader
import app.ui.controls.UiController
import `in`.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions.DownloadFileException

class DownloadFile(
    private val askFilePermission: AskFilePermission,
    private val fileDownloadManager: FileDownloader,
    val uiUtility: UiController,
) {
    suspend operator fun invoke(
        fileUrl: String,
        fileName: String,
        mimeType: String,
    ): Either2<String, DownloadFileException> {
        // A denied permission returns before any loader or download call is made.
        if (!askFilePermission()) return Either2.right(DownloadFileException.PermissionException())

        val result = uiUtility.withLoader("DownloadFile invoke") {
            fileDownloadManager.download(fileUrl, mimeType, fileName)
        }
        // Any right result from the downloader becomes a generic DownloadServiceException, so its
        // original error value is not passed on.
        return when (result) {
            is Either2.Left -> Either2.left(result.a)
            is Either2.Right -> Either2.right(DownloadFileException.DownloadServiceException())
        }
    }
}
