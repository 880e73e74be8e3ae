/*
 * Builds executors that each receive a domain string, giving the app one place to create its
 * thread pools.
 */
package app.util.threads

import app.timeout.executor.TimeoutThreadPoolExecutor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ExecutorFactory {

    /**
     * The fixed and scheduled pools both pass the domain to a NamedThreadFactory.
     */
    fun newFixedThreadPool(nThreads: Int, domain: String) =
        Executors.newFixedThreadPool(nThreads, NamedThreadFactory(domain))

    fun newScheduledThreadPool(corePoolSize: Int, domain: String) =
        ScheduledThreadPoolExecutor(corePoolSize, NamedThreadFactory(domain))

    /**
     * Passes the domain directly to TimeoutThreadPoolExecutor, together with the pool sizes and
     * keep-alive settings.
     */
    fun newThreadPool(
        corePoolSize: Int,
        maximumPoolSize: Int,
        keepAliveTime: Long,
        keepAliveUnit: TimeUnit,
        domain: String
    ) =
        TimeoutThreadPoolExecutor(
            corePoolSize,
            maximumPoolSize,
            keepAliveTime,
            keepAliveUnit,
            domain
        )
}
