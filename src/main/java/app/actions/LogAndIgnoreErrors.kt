/*
 * Adapts a flow of Result values for a collector of bare g_2 values: invoke collects the source
 * through ErrorLoggingCollector, which unwraps each success and emits it downstream, while each
 * failure only becomes an error log entry carrying the driver and trip ids.
 */
package app.actions

import app.logger2.logger
import result.Result
import com.google.firebase.firestore.g_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Forwards successful snapshots to the collector; failed ones are logged and dropped. */
class LogAndIgnoreErrors(
    private val flow: Flow<Result<g_2>>,
    private val driverId: String,
    private val tripId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<g_2>) {
        // Suspends until the source flow ends; a failure does not stop collection because it is
        // logged instead of rethrown.
        flow.collect(ErrorLoggingCollector(collector, driverId, tripId))
    }

    class ErrorLoggingCollector(
        private val collector: FlowCollector<g_2>,
        private val driverId: String,
        private val tripId: String,
    ) : FlowCollector<Result<g_2>> {

        override suspend fun emit(value: Result<g_2>) {
            when (value) {
                is Result.Failure -> {
                    val exception = value.exception
                    collector.logger().error(
                        exception,
                        message = FirestoreReadErrorMessage(driverId, tripId, exception),
                        tag = "FirestoreDriverLocationProvider",
                    )
                }
                is Result.Success -> {
                    collector.emit(value.value)
                }
            }
        }
    }
}
