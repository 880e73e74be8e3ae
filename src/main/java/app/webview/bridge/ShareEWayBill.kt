/*
 * Shares an e-way bill file only after its URL passes validation, and turns both failure paths
 * into EWayBillShareException cases for callers.
 */
package app.webview.bridge

import app.fileshare.ShareFile
import `in`.porter.customerapp.shared.root.webview.brivera.exception.EWayBillShareException
import `in`.porter.customerapp.shared.root.webview.entities.FileInformation
import `in`.porter.kmputils.instrumentation.fileutility.sharefile.exceptions.ShareFileException

class ShareEWayBill(
    private val validateEWayBillUrl: ValidateEWayBillUrl,
    private val shareFile: ShareFile
) {
    @Throws(exceptionClasses = [EWayBillShareException::class])
    suspend operator fun invoke(information: FileInformation) {
        val url = information.url
        when {
            // A rejected URL throws before any download or share is attempted.
            validateEWayBillUrl(url).not() -> throw EWayBillShareException.InvalidUrlException
            else -> {
                try {
                    shareFile(
                        url = information.url,
                        mimeType = information.mimeType,
                        fileName = information.fileName
                    )
                } catch (e: ShareFileException) {
                    // Only ShareFileException is wrapped, with the original kept as the cause;
                    // other exceptions from shareFile propagate unchanged.
                    throw EWayBillShareException.DownloadServiceException(e)
                }
            }
        }
    }
}
