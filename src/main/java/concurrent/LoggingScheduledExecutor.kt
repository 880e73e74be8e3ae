/*
 * A scheduled thread pool that, after each task, runs the base hook and then passes the task and
 * any throwable to loggingAfterExecute.
 */
package concurrent

import h4.InternalLogger
import java.util.concurrent.ScheduledThreadPoolExecutor

internal class LoggingScheduledExecutor(
    corePoolSize: Int,
    private val logger: InternalLogger
) : ScheduledThreadPoolExecutor(corePoolSize) {

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        super.afterExecute(r, t)
        loggingAfterExecute(r, t, logger)
    }
}
