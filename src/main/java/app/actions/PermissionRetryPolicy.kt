/*
 * Decides, for a failed listener, whether to retry: it returns true only after logging the
 * re-authentication delay and running retryAction, and false after logging the cause as an error.
 */
package app.actions

import app.logger2.logger
import kotlinx.coroutines.flow.FlowCollector

class PermissionRetryPolicy(
    private val manager: FirestoreDriverLocationManager,
    private val retryAction: suspend () -> Unit,
    private val driverId: String,
    private val tripId: String,
) {

    /** Retries at most three times on permission errors; any other failure is logged and not retried. */
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        cause: Throwable,
        retryDelayMs: Long,
    ): Boolean {
        return if (manager.isFirestorePermissionError(cause) && manager.retryCount < 3) {
            collector.logger().info(
                message = PermissionReauthMessage(retryDelayMs, driverId, tripId),
                tag = "FirestoreDriverLocationProvider",
            )
            // The counter lives on the manager and is not reset here, so the limit covers every
            // call sharing that manager; with retryCount at 2 this call retries and the next one
            // is refused.
            manager.retryCount += 1
            retryAction()
            true
        } else {
            collector.logger().error(
                cause,
                message = FirestoreErrorMessage(1, driverId, cause, tripId),
                tag = "FirestoreDriverLocationProvider",
            )
            false
        }
    }
}
