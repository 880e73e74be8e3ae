package app.resources.download

import `in`.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions.DownloadFileException

import app.fileshare.result.Either2

/**
 * Suspend-style download whose Either2 result holds the downloaded file's URI or a DownloadFileException.
 * name may be null, url and mimeType may not.
 */
interface FileDownloader {
    suspend fun download(url: String, mimeType: String, name: String?): Either2<String, DownloadFileException>
}
