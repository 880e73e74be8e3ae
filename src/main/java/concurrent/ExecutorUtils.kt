package concurrent

import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * @return whether the [ThreadPoolExecutor] has no tasks that have not finished their work.
 * This does not mean that the [ThreadPoolExecutor] is shut down.
 */
internal fun ThreadPoolExecutor.isIdle(): Boolean {
    // Both counts are approximate, so a task submitted concurrently may not be counted yet.
    return this.taskCount - this.completedTaskCount <= 0
}

/**
 * Busy loop until [ThreadPoolExecutor] has no unfinished task and return true.
 * If the tasks take longer to process than the given timeout or if the thread is interrupted then return
 * whether the [ThreadPoolExecutor] is idle at that point.
 *
 * @param timeout the timeout to wait for in millisecond
 **/
internal fun ThreadPoolExecutor.waitToIdle(timeout: Long): Boolean {
    val startTime = System.nanoTime()
    val timeOutInNanos = TimeUnit.MILLISECONDS.toNanos(timeout)
    // Poll at most every 10 ms; a timeout of 3 sleeps 3 ms, a negative one sleeps 0.
    val waitTime = timeout.coerceIn(0, 10)

    var wasInterrupted: Boolean
    while (!isIdle()) {
        wasInterrupted = sleepSafe(waitTime)
        if (System.nanoTime() - startTime >= timeOutInNanos || wasInterrupted) {
            break
        }
    }

    // Rechecked after the loop, so a timeout still gives true if work just finished.
    return isIdle()
}

/**
 * Sleeps [millis] ms; returns true if the thread was interrupted (its flag is set again).
 */
internal fun sleepSafe(millis: Long): Boolean {
    try {
        Thread.sleep(millis)
        return false
    } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
        return true
    }
}
