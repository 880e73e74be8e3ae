/*
 * Closed set of single-instance errors for a download failing on permission, download service or
 * URL.
 */
package `in`.porter.customerapp.shared.root.webview.brivera.exception

sealed class EWayBillDownloadException : Exception() {

    object PermissionException : EWayBillDownloadException()

    object DownloadServiceException : EWayBillDownloadException()

    object InvalidUrlException : EWayBillDownloadException()
}
