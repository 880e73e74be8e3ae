/*
 * Uploads a log file to a pre-signed URL as a background WorkManager job. getWorkRequest packs the
 * file path and URL into input data, requires a network connection and sets exponential backoff.
 * doWork reads both values back and streams the file in an HTTP PUT as gzip content.
 * handleResponse maps the outcome: a 2xx deletes the file, a 403 fails the work, and any other
 * status or thrown error asks for a retry. Errors are thrown inside coroutines launched on the
 * injected scope, so they reach that scope's handler while the worker still returns a Result.
 */
package `in`.porter.kmputils.commons.logger.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineName
import `in`.porter.kmputils.commons.logger.exceptions.LogFilePreSignedURLExpireException
import `in`.porter.kmputils.commons.logger.exceptions.LogFileUploadUnknownException
import io.ktor.client.HttpClient
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.isSuccess
import io.ktor.util.cio.readChannel
import io.ktor.utils.io.ByteReadChannel
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UploadLogFileWorker(
    context: Context,
    params: WorkerParameters,
    private val httpClient: HttpClient,
    coroutineScope: CoroutineScope
) : CoroutineWorker(context, params) {

    /**
     * Adds a name to the injected scope's context, so the coroutines launched in it to throw
     * errors carry that name.
     */
    private val scope = CoroutineScope(coroutineScope.coroutineContext + CoroutineName("UploadLogFileWorker"))

    override suspend fun doWork(): Result {
        // Both keys are always set by getWorkRequest; if either is missing, the not-null assertion
        // throws.
        val preSignedUrl = inputData.getString(INPUT_PRE_SIGNED_URL)!!
        val filePath = inputData.getString(INPUT_FILE_PATH)!!
        return uploadFile(preSignedUrl = preSignedUrl, filePath = filePath)
    }

    /**
     * Runs on the IO dispatcher because it opens a local file and makes a network call.
     */
    private suspend fun uploadFile(preSignedUrl: String, filePath: String): Result = withContext(Dispatchers.IO) {
        try {
            val file = File(filePath)
            val response: HttpResponse = httpClient.put {
                setBody(createContent(file))
                url(preSignedUrl)
            }

            return@withContext handleResponse(response = response, file = file)
        } catch (exception: Throwable) {
            // Rethrown in the worker's scope so the failure gets reported
            scope.launch { throw exception }
            // Any thrown error, whether a file or network problem, leads to a retry under the
            // backoff set in getWorkRequest.
            return@withContext Result.retry()
        }
    }


    internal fun createContent(file: File): LogFileContent {
        return LogFileContent(file)
    }

    class LogFileContent(private val file: File) : OutgoingContent.ReadChannelContent() {
        /**
         * The length is read once, when the content is built, and sent as the Content-Length.
         */
        private val length = file.length()
        override fun readFrom(): ByteReadChannel {
            return file.readChannel()
        }

        override val contentLength: Long
            get() = length

        override val contentType: ContentType
            get() = ContentType.Application.GZip
    }

    internal suspend fun handleResponse(response: HttpResponse, file: File): Result {
        return when {
            response.status.isSuccess() -> {
                // Only a successful upload removes the local file. The result of delete is
                // ignored.
                file.delete()
                Result.success()
            }

            // A 403 is treated as an expired URL and ends the work, since a retry would reuse the
            // same URL from the input data.
            response.isForbidden() -> {
                val exception = LogFilePreSignedURLExpireException(response.bodyAsText())
                scope.launch { throw exception }
                Result.failure()
            }
            else -> {
                val exception = LogFileUploadUnknownException(response.bodyAsText())
                scope.launch { throw exception }
                Result.retry()
            }
        }
    }

    /**
     * Converts the raw status code to an HttpStatusCode and compares it with 403.
     */
    private fun HttpResponse.isForbidden(): Boolean = HttpStatusCode.fromValue(this.status.value) == HttpStatusCode.Forbidden

    companion object {

        private const val INPUT_FILE_PATH = "input_file_path"
        private const val INPUT_PRE_SIGNED_URL = "input_pre_signed_url"

        /**
         * With exponential backoff at a base of one minute, WorkManager waits about 1, 2 and then
         * 4 minutes between attempts. Each attempt starts only once a network is connected.
         */
        fun getWorkRequest(filePath: String, preSignedURL: String): OneTimeWorkRequest = OneTimeWorkRequest.Builder(UploadLogFileWorker::class.java)
            .setInputData(
                Data.Builder()
                    .putString(INPUT_FILE_PATH, filePath)
                    .putString(INPUT_PRE_SIGNED_URL, preSignedURL)
                    .build()
            )
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            .build()
    }
}
