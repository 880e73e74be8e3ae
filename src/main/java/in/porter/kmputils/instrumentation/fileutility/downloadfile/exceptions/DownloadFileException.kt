package `in`.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions

/**
 * Why a file download failed: the downloader could not fetch the file, or the storage permission was not granted.
 */
public sealed class DownloadFileException : Exception() {
    public class DownloadServiceException : DownloadFileException()

    public class PermissionException : DownloadFileException()
}
