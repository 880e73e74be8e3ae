/*
 * Wraps TimeoutRunner so that a timed call ends as a Success or as a Failure holding a typed
 * failure. A c1_2 error is reduced to its TimeoutException cause and reported as TimeoutFailure,
 * and any other throwable as ActionFailure. runOrFail reuses this for no-argument blocks and then
 * strips one wrapper level.
 */
package app.device3

import com.fingerprintjs.android.fpjs_pro_internal.c1_2
import java.util.concurrent.TimeoutException

object TimeoutResults {
    fun runWithTimeoutResult(
        timeoutMillis: Long = 1000,
        strict: Boolean = true,
        mayInterrupt: Boolean = true,
        block: (SingletonHolder) -> Any?,
    ): BaseAction {
        // The defaults give a one-second limit with cancellation on failure and interruption of
        // the worker.
        return TimeoutRunner.runWithTimeout(
            timeoutMillis,
            strict,
            mayInterrupt,
            block = DelegatingProvider(block),
        )
            .wrapResult()
            .let {
                if (it is Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    it as Success<String>
                } else {
                    val error = (it as Failure<*>).error
                    if (error is c1_2) {
                        // Each c1_2 that TimeoutRunner builds carries a TimeoutException, so for
                        // those the non-null check and the cast hold.
                        val cause = error.cause!!
                        Failure(TimeoutFailure(cause as TimeoutException))
                    } else {
                        Failure(ActionFailure(error as Throwable))
                    }
                }
            }
    }

    fun runOrFail(
        block: () -> Any?,
    ): BaseAction {
        return runWithTimeoutResult(
            block = NoArgBlockAdapter(block)
        ).let {
            if (it is Success<*>) {
                @Suppress("UNCHECKED_CAST")
                it as Success<String>
            } else {
                @Suppress("UNCHECKED_CAST")
                it as Failure<BaseFailure>
                // it.error is the typed failure and its own error field is what is returned, so
                // one wrapper level is removed.
                Failure(it.error.error)
            }
        }
    }
}
