/*
 * Sends batches of log events to the backend without blocking the caller: each call launches a
 * coroutine in a lazily built scope, serialises the list to JSON with a lazily built Gson and
 * hands the string to the network API. Send failures and errors are only written to the local
 * Logger, so nothing is reported back to the caller.
 */
package app.eventlogger

import app.logging5.LogEventDTO
import app.logevent.LogLevel2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Service responsible for handling logging to the backend.
 */
class CheckoutEventLoggingService(
    private val networkApi: LoggingNetworkApi,
    private val logEventMapper: LogEventMapper,
) {
    /**
     * Lazy [CoroutineScope] to handle the logging coroutine.
     */
    private val scope: Lazy<CoroutineScope> = lazy {
        // Built only on the first scope.value read, so a service that never sends creates no
        // scope; Dispatchers.IO keeps serialisation and the network call off the caller's thread.
        CoroutineScope(
            CoroutineName(name = "CheckoutLoggingService") +
                SupervisorJob() +
                Dispatchers.IO +
                NonCancellable,
        )
    }

    /**
     * Lazy [Gson] instance, used to serialise the logs into json.
     */
    private val gson: Lazy<Gson> = lazy {
        GsonBuilder().create()
    }

    /**
     * Returns at once; the list is serialised later inside the coroutine, so a mutable list
     * changed after the call can still alter the payload.
     */
    fun sendCloudEvents(events: List<LogEventDTO>) {
        scope.value.launch {
            val json = gson.value.toJson(events)

            // Success is ignored, a Failure is logged at debug level with its message, and an
            // Error is logged with its throwable; nothing is retried.
            when (val result = (networkApi as NetworkApiImpl).send(json)) {
                is SendResult.Success -> Unit
                is SendResult.Failure -> Logger.d(
                    message = "Failed to send logging data: ${result.message}",
                    tag = TAG,
                    monitoringLevel = LogLevel2.DEBUG,
                )
                is SendResult.Error -> Logger.e(
                    message = "Error sending logging data",
                    tag = TAG,
                    throwable = result.throwable,
                )
            }
        }
    }

    private companion object {
        const val TAG = "Cko-Logger"
    }
}
