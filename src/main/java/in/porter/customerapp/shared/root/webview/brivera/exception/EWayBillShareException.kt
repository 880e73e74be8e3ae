/*
 * Closed set of share errors: a singleton for a bad URL, and a download-service error whose cause
 * defaults to a not-found Throwable.
 */
package `in`.porter.customerapp.shared.root.webview.brivera.exception

sealed class EWayBillShareException : Exception() {

    object InvalidUrlException : EWayBillShareException()

    class DownloadServiceException(
        override val cause: Throwable? = Throwable(message = "Download Service not found")
    ) : EWayBillShareException()
}
