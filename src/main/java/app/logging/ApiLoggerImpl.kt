package app.logging

import app.logger2.LoggerOwner
import app.time.toDateTime
import app.ui.res.newMutableReplaySharedFlow
import kmp.remoteconfig.UploadResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Default implementation of [NetworkLogger].
 *
 * • Writes request, response and error details to the application [logger]
 * • Exposes an [events] SharedFlow with the outcome of each call
 */
class ApiLoggerImpl : NetworkLogger {

    /**
     * The companion implements LoggerOwner, which supplies the `logger` used by every record
     * method.
     */
    companion object : LoggerOwner

    /** Shared stream of [UploadResult] emitted for every response and error */
    val events: MutableSharedFlow<UploadResult> = newMutableReplaySharedFlow()

    override fun recordRequest(
        method: String,
        url: String,
        body: String,
        headers: String
    ) {
        logger.info(
            message = { "Request: $method $url" },
            tag = "ApiLoggerImpl"
        )
    }

    /**
     * tryEmit never suspends, so this non-suspending callback can still publish. Its result is
     * ignored, so an event that does not fit the flow's buffer is dropped.
     */
    override fun recordResponse(
        method: String,
        url: String,
        status: Int,
        response: String,
        timestamp: Long
    ) {
        logger.info(
            message = { "Response: $method $url\nBody: $response" },
            tag = "ApiLoggerImpl"
        )
        // Map to a success UploadResult
        events.tryEmit(
            UploadResult.HttpResult.Success(
                url = url,
                statusCode = status,
                timeTaken = timestamp.toDateTime()
            )
        )
    }

    /**
     * For non-2xx responses, the status code is kept and the response body becomes the failure
     * message.
     */
    override fun recordResponseError(
        method: String,
        url: String,
        status: Int,
        response: String,
        timestamp: Long
    ) {
        logger.info(
            message = { "Response error: $method $status $url\nBody: $response" },
            tag = "ApiLoggerImpl"
        )
        // Map to a failure UploadResult
        events.tryEmit(
            UploadResult.HttpResult.Failure(
                url = url,
                statusCode = status,
                timeTaken = timestamp.toDateTime(),
                msg = response
            )
        )
    }

    /**
     * Transport and read failures have no status code. errorMessage may be null because
     * Throwable.message is nullable.
     */
    override fun recordError(
        method: String,
        url: String,
        throwable: Throwable
    ) {
        logger.info(
            message = { "Error: $method $url\n$throwable" },
            tag = "ApiLoggerImpl"
        )
        // Map to an unknown error UploadResult
        events.tryEmit(
            UploadResult.Unknown(
                url = url,
                msg = throwable.message
            )
        )
    }
}
