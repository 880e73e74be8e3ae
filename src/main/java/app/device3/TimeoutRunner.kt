/*
 * Runs a block on the shared executor and waits up to a time limit, giving a Kotlin Result. The
 * worker stores its thread in an AtomicReference so that on timeout that thread's current stack
 * trace goes into the c1_2 error. With strict set, any failure also cancels the future,
 * interrupting the worker if mayInterrupt is true.
 */
package app.device3

import com.fingerprintjs.android.fpjs_pro_internal.c1_2
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

object TimeoutRunner {
    fun runWithDefaultTimeout(
        block: () -> Any?,
    ): Result<Any?> {
        return runWithTimeout(
            timeoutMillis = 1000,
            strict = true,
            mayInterrupt = true,
            block = block,
        )
    }

    fun runWithTimeout(
        timeoutMillis: Long,
        strict: Boolean,
        mayInterrupt: Boolean,
        block: () -> Any?,
    ): Result<Any?> {
        // In strict mode a limit of 0 or below fails at once without submitting anything; with
        // strict off the block is submitted and a non-positive wait times out unless the task is
        // already done.
        if (strict && timeoutMillis <= 0) {
            return Result.failure(
                c1_2(
                    emptyList(),
                    TimeoutException()
                )
            )
        }

        val threadRef = AtomicReference<Thread?>(null)
        val future = try {
            ExecutorHolder.executor.submit(
                Callable { runAndTrack(mayInterrupt, threadRef, block) }
            )
        } catch (err: Throwable) {
            // A rejected submission, for example on a shut-down executor, is returned as the
            // failure itself.
            return Result.failure(err)
        }
        val result: Result<Any?> = try {
            Result.success(
                future.get(timeoutMillis, TimeUnit.MILLISECONDS)
            )
        } catch (err: TimeoutException) {
            // threadRef is still null if the task has not started yet, and then the stack list is
            // null.
            Result.failure(
                c1_2(threadRef.get()?.stackTrace?.filterNotNull(), err)
            )
        } catch (err: Throwable) {
            Result.failure(err)
        }

        // Only strict mode cancels; otherwise a timed-out block keeps running in the background.
        // Errors from cancel itself are ignored.
        if (result.isFailure && strict) {
            runCatching { future.cancel(mayInterrupt) }
        }

        return result
    }

    /**
     * runWithTimeout passes its mayInterrupt value as the first argument.
     */
    fun runAndTrack(isStrictLocaltime: Boolean, threadRef: AtomicReference<Thread?>, block: () -> Any?): Any? {
        if (isStrictLocaltime) {
            // The flag is set only when requested but always removed in finally, so a pooled
            // thread does not carry it into its next task.
            ImageResource.strictFlag.set(true)
        }
        threadRef.set(Thread.currentThread())
        return try {
            block()
        } finally {
            ImageResource.strictFlag.remove()
        }
    }
}
