/*
 * Queues user-identified processing as a Task2 tagged TAG_USER_IDENTIFIED, with executeSync false,
 * that wraps an Analytics2 runnable. If submitting throws, the error is logged at level 1 instead
 * of propagating.
 */
package app.events5

import android.content.Context
import app.executor.Task2
import org.openjdk.renmeto.javac.util.Analytics2
import sdk.core.InstanceContext

internal class UserIdentificationHandler(private val sdkInstance: InstanceContext) {
    fun handleUserIdentified(context: Context) {
        try {
            sdkInstance.taskHandler.submit(
                Task2(
                    tag = TAG_USER_IDENTIFIED,
                    executeSync = false,
                    runnable = Analytics2(7, this, context)
                )
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "${tag()} handleUserIdentified() : " }
        }
    }

    /**
     * Internal so that the log-message classes in this package can prefix their text.
     */
    internal fun tag() = "Core_UserIdentificationHandler"

    companion object {
        private const val TAG_USER_IDENTIFIED = "TAG_USER_IDENTIFIED"
    }
}
