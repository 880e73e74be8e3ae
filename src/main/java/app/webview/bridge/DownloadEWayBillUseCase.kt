/*
 * Downloads an e-way bill file after checking its URL, and returns either the download's success
 * value or a failure mapped into EWayBillDownloadException. A URL that fails validation ends the
 * call before any download starts. Otherwise the DownloadFile result passes through unchanged on
 * success, and its exception type is translated on failure.
 */
package app.webview.bridge

import app.fileshare.result.Either2 as Either
import app.filedownload.DownloadFile
import `in`.porter.customerapp.shared.root.webview.brivera.exception.EWayBillDownloadException
import `in`.porter.customerapp.shared.root.webview.entities.FileInformation
import `in`.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions.DownloadFileException

class DownloadEWayBillUseCase(
    private val validateEWayBillUrl: ValidateEWayBillUrl,
    private val downloadFile: DownloadFile
) {
    // Left carries the downloaded result, right carries the failure.
    suspend operator fun invoke(fileInformation: FileInformation): Either<String, EWayBillDownloadException> {
        // Validation runs first, so downloadFile never sees a URL that the validator rejects.
        if (validateEWayBillUrl(fileInformation.url).not())
            return Either.right(EWayBillDownloadException.InvalidUrlException)

        return when (val resp = downloadFile(fileInformation.url, fileInformation.fileName, fileInformation.mimeType)) {
            is Either.Left -> Either.left(resp.a)
            is Either.Right -> {
                // This when has no else branch, so it compiles only because these two cases cover
                // every DownloadFileException subtype; a new subtype would need its own mapping
                // here.
                Either.right(
                    when (resp.b) {
                        is DownloadFileException.DownloadServiceException -> EWayBillDownloadException.DownloadServiceException
                        is DownloadFileException.PermissionException -> EWayBillDownloadException.PermissionException
                    }
                )
            }
        }
    }
}
