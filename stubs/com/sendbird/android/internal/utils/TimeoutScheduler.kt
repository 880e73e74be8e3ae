// Stand-in for the Sendbird SDK's TimeoutScheduler (the SDK is not served by any registry): runs its
// handler once, after the timeout in milliseconds, on a thread of its own, unless it is stopped first.
package com.sendbird.android.internal.utils

import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class TimeoutScheduler(
    private val name: String,
    private val timeout: Long,
    private val handler: TimeoutEventHandler,
) {
    private var executor: ScheduledExecutorService? = null
    private var future: Future<*>? = null

    @Synchronized
    fun once() {
        stop(true)
        val worker = NamedExecutors.newSingleThreadScheduledExecutor(name)
        executor = worker
        future = worker.schedule({ handler.onTimeout(null) }, timeout, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun stop(mayInterruptIfRunning: Boolean) {
        future?.cancel(mayInterruptIfRunning)
        future = null
        executor?.shutdown()
        executor = null
    }

    override fun toString(): String = "TimeoutScheduler(name=$name, timeout=$timeout)"

    fun interface TimeoutEventHandler {
        fun onTimeout(obj: Any?)
    }
}
