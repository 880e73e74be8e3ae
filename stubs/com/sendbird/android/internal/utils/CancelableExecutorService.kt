// Stand-in for the Sendbird SDK's internal CancelableExecutorService (the SDK is not served by any
// registry): an executor that keeps the futures of the callables submitted to it, so that they can be
// counted and cancelled together.
package com.sendbird.android.internal.utils

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

internal open class CancelableExecutorService(
    protected val executorService: ExecutorService
) : ExecutorService by executorService {
    protected val futures: MutableList<Future<*>> = mutableListOf()

    override fun <T : Any?> submit(task: Callable<T>): Future<T> {
        val future = executorService.submit(task)
        synchronized(futures) { futures.add(future) }
        return future
    }

    /** The callables submitted that have not finished yet. */
    fun count(): Int = synchronized(futures) {
        futures.removeAll { it.isDone }
        futures.size
    }

    fun cancelAll(mayInterruptIfRunning: Boolean) {
        synchronized(futures) {
            futures.forEach { it.cancel(mayInterruptIfRunning) }
            futures.clear()
        }
    }

    companion object {
        fun newSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService =
            CancelableExecutorService(NamedExecutors.newSingleThreadExecutor(threadNamePrefix))
    }
}
