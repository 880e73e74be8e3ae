/*
 * Runs tasks on a pool with an unbounded queue and, for tasks given a timeout, schedules a check
 * on a separate scheduled pool. If the task has not finished when the check fires, the callback
 * receives a TimeoutException and the task is cancelled with interruption. Both shutdown methods
 * stop the scheduler before the main pool.
 */
package app.timeout.executor

import sdk.core.engine.network.executor.timeout.TimeoutCallbackHolder
import app.util.threads.ExecutorFactory
import app.util.threads.NamedThreadFactory
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class TimeoutThreadPoolExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    keepAliveUnit: TimeUnit,
    domain: String
) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, keepAliveUnit, LinkedBlockingQueue(), NamedThreadFactory(
    domain
)
) {
    private val timeoutScheduler = ExecutorFactory.newScheduledThreadPool(corePoolSize, "timeout")

    fun submitWithTimeout(
        callback: TimeoutCallbackHolder.TimeoutCallback,
        runnable: Runnable,
        timeout: Long,
        timeoutUnit: TimeUnit
    ) {

        val future: Future<*> = submit(runnable)
        // The timeout counts from submission, not from when a worker starts the task, so time
        // spent waiting in the queue uses up the budget.
        timeoutScheduler.schedule(TimeoutTask(future, callback), timeout, timeoutUnit)
    }

    override fun shutdown() {
        timeoutScheduler.shutdown()
        super.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable> {
        timeoutScheduler.shutdownNow()
        return super.shutdownNow()
    }

    // Reports a timeout and cancels the task if it has not finished yet.
    class TimeoutTask(
        val future: Future<*>, val callback: TimeoutCallbackHolder.TimeoutCallback) : Runnable {

        override fun run() {
            // The callback runs before cancel, so the task may still be running while onTimeout
            // executes.
            if (!future.isDone) {
                val exception = TimeoutException()
                callback.onTimeout(exception)
                future.cancel(true)
            }
        }
    }
}
