/*
 * A ThreadPoolExecutor that takes the standard pool settings plus an InternalLogger.
 */
package concurrent

import h4.InternalLogger
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class LoggingThreadPoolExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit?,
    workQueue: BlockingQueue<Runnable>?,
    private val logger: InternalLogger
) : ThreadPoolExecutor(
    corePoolSize, maximumPoolSize, keepAliveTime, unit,
    workQueue
) {

    override fun afterExecute(r: Runnable?, t: Throwable?) {
        // The base hook runs first; only after it returns are the task and any throwable passed to
        // loggingAfterExecute with this executor's logger.
        super.afterExecute(r, t)
        loggingAfterExecute(r, t, logger)
    }
}
