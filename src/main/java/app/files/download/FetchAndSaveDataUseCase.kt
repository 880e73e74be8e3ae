/*
 * Downloads the raw data at a URL and has the file storage write it as the named file in the given
 * folder; any exception from either step is logged and then rethrown unchanged.
 */
package app.files.download

import app.files.FileStorage
import app.logger2.logger
import `in`.porter.kmputils.commons.data.exceptions.ClientException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import network2.RawResponseFetcher

class FetchAndSaveDataUseCase<T>(
    private val downloadFileService: RawResponseFetcher,
    private val storageHelper: FileStorage<T>,
) {
    @Throws(ClientException::class, ServerException::class, UnauthorizedException::class, UnknownException::class)
    suspend operator fun invoke(
       url: String,
       fileName: String,
       folder: String
    ) {
        try {
            val rawData = downloadFileService.invoke(url)
            // The write runs only after the download returns, so a failed fetch never reaches
            // storage.
            storageHelper.createFile(rawData, folder, fileName)
        } catch (e: Exception) {
            logger().error(
                tag = "FetchAndSaveDataUseCase",
                message = { "Failed to fetch and save data : $e" }
            )
            // The same exception is rethrown, so callers still get its original type and must
            // handle it themselves.
            throw e
        }
    }
}
