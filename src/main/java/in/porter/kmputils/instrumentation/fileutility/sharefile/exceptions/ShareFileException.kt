/*
 * Sealed failure type for file sharing; its one subtype defaults its cause when none is passed.
 */
package `in`.porter.kmputils.instrumentation.fileutility.sharefile.exceptions

public sealed class ShareFileException : Exception() {
    public class DownloadServiceException(
        override val cause: Throwable? = Throwable("Download Service not found")
    ) : ShareFileException()
}
