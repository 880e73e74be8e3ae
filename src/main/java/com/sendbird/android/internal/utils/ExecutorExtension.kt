/*
 * Guards executor calls so that submitting or scheduling onto a shut-down or terminated executor
 * returns null instead of throwing. Each IfEnabled helper first checks isEnabled and swallows any
 * exception from the check or the submission. submitIfEnabledOrCall also runs the task inline on
 * the caller's thread when no future was obtained. The shutdown helpers stop an executor and wait
 * briefly, 100 ms by default, logging rather than throwing on timeout or interruption.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal fun <T> ExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled()) {
            submit(task)
        } else null
    } catch (_: Exception) {
        null
    }
}

/**
 * A null receiver, a disabled executor, or a rejected submission all make the task run
 * synchronously here, with null returned. Exceptions thrown by task.call() on that path are not
 * caught and reach the caller.
 */
internal fun <T> ExecutorService?.submitIfEnabledOrCall(task: Callable<T>): Future<T>? {
    if (this == null) {
        task.call()
        return null
    }
    val future = try {
        if (isEnabled()) {
            submit(task)
        } else {
            null
        }
    } catch (_: Exception) {
        null
    }
    if (future == null) task.call()
    return future
}

internal fun <T> CancelableExecutorService.submitIfEnabled(task: Callable<T>): Future<T>? {
    return try {
        if (isEnabled()) {
            submit(task)
        } else null
    } catch (_: Exception) {
        null
    }
}

internal fun ExecutorService.executeIfEnabled(runnable: Runnable) {
    try {
        if (isEnabled()) {
            execute(runnable)
        }
    } catch (_: Exception) {
    }
}

/**
 * Logs only when the executor is unusable; an executor that is shut down but still finishing tasks
 * already counts as disabled.
 */
internal fun ExecutorService.isEnabled(): Boolean {
    if (isShutdown || isTerminated) {
        Logger.dev("isEnabled $this: shutdown=${isShutdown}, terminated=${isTerminated}")
    }
    return !isShutdown && !isTerminated
}

internal fun ScheduledExecutorService.scheduleAtFixedRateIfEnabled(
    task: Runnable,
    initialDelay: Long,
    period: Long,
    unit: TimeUnit,
): ScheduledFuture<*>? {
    return try {
        if (isEnabled()) {
            scheduleAtFixedRate(task, initialDelay, period, unit)
        } else null
    } catch (_: Exception) {
        null
    }
}

internal fun <T> ScheduledExecutorService?.scheduleIfEnabled(
    task: Callable<T>,
    delay: Long,
    unit: TimeUnit,
): Future<T>? {
    return try {
        // For a null receiver the safe call gives null rather than true, so nothing is scheduled
        // and null is returned.
        if (this?.isEnabled() == true) {
            schedule(task, delay, unit)
        } else null
    } catch (_: Exception) {
        null
    }
}

internal fun ExecutorService.shutdownAndAwait(timeoutMillis: Long = 100L) {
    shutdown()
    try {
        if (!awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) Logger.dev("Timeout elapsed before termination. timeout: $timeoutMillis ms")
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
}

/**
 * Returns the tasks that were queued but never started, as reported by shutdownNow before the
 * wait.
 */
internal fun ExecutorService.shutdownNowAndAwait(timeoutMillis: Long = 100L): MutableList<Runnable> {
    val notExecuted = shutdownNow()
    try {
        if (!awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) Logger.dev("Timeout elapsed before termination. timeout: $timeoutMillis ms")
    } catch (e: InterruptedException) {
        Logger.dev(e)
    }
    return notExecuted
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> NamedExecutors.submitOnce(threadNamePrefix: String, call: Callable<T>): Future<T> {
    val executorService = newSingleThreadExecutor(threadNamePrefix)
    return executorService.submit(call).also {
        executorService.shutdown()
    }
}
