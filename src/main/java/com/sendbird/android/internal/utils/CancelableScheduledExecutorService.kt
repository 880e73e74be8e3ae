/*
 * Wraps a ScheduledExecutorService so it can stand in wherever a CancelableExecutorService is
 * expected, while still exposing the full scheduling API. Every override except schedule with a
 * Callable forwards straight to the wrapped executor held in the private field. That one overload
 * instead goes through the inherited executorService and records the returned future in the
 * inherited futures collection. The companion factory builds an instance around a named
 * single-thread scheduler.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.log.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.Future

internal class CancelableScheduledExecutorService constructor(scheduledExecutorService: ScheduledExecutorService) :
    CancelableExecutorService(scheduledExecutorService), ScheduledExecutorService {
    /**
     * The same executor instance that the constructor hands to the CancelableExecutorService
     * superclass; it is assigned in init and used by all the forwarding overrides.
     */
    private val scheduledExecutorService: ScheduledExecutorService

    @Throws(InterruptedException::class)
    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        return scheduledExecutorService.awaitTermination(timeout, unit)
    }

    override fun execute(command: Runnable) {
        scheduledExecutorService.execute(command)
    }

    @Throws(InterruptedException::class)
    override fun <T : Any?> invokeAll(tasks: Collection<out Callable<T>>): List<Future<T>> {
        return scheduledExecutorService.invokeAll(tasks)
    }

    @Throws(InterruptedException::class)
    override fun <T : Any?> invokeAll(
        tasks: Collection<out Callable<T>>,
        timeout: Long,
        unit: TimeUnit
    ): List<Future<T>> {
        return scheduledExecutorService.invokeAll(tasks, timeout, unit)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun <T : Any?> invokeAny(tasks: Collection<out Callable<T>>): T {
        return scheduledExecutorService.invokeAny(tasks)
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    override fun <T : Any?> invokeAny(tasks: Collection<out Callable<T>>, timeout: Long, unit: TimeUnit): T {
        return scheduledExecutorService.invokeAny(tasks, timeout, unit)
    }

    override fun isShutdown(): Boolean {
        return scheduledExecutorService.isShutdown
    }

    override fun isTerminated(): Boolean {
        return scheduledExecutorService.isTerminated
    }

    override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> {
        return scheduledExecutorService.schedule(command, delay, unit)
    }

    /**
     * Unlike the other scheduling and submit overrides, this one adds its future to the inherited
     * futures collection, locking on that collection. It returns null when the inherited
     * executorService is not a ScheduledExecutorService. The nullable unit is passed through
     * unchanged to the underlying schedule call.
     */
    override fun <T : Any?> schedule(
        callable: Callable<T>,
        delay: Long,
        unit: TimeUnit?
    ): ScheduledFuture<T>? {
        Logger.dev("submit callable: $callable")
        if (executorService is ScheduledExecutorService) {
            val future = (executorService as ScheduledExecutorService).schedule(callable, delay, unit)
            synchronized(futures) { futures.add(future) }
            return future
        }
        return null
    }

    override fun scheduleAtFixedRate(
        command: Runnable,
        initialDelay: Long,
        period: Long,
        unit: TimeUnit
    ): ScheduledFuture<*> {
        return scheduledExecutorService.scheduleAtFixedRate(command, initialDelay, period, unit)
    }

    override fun scheduleWithFixedDelay(
        command: Runnable,
        initialDelay: Long,
        delay: Long,
        unit: TimeUnit
    ): ScheduledFuture<*> {
        return scheduledExecutorService.scheduleWithFixedDelay(command, initialDelay, delay, unit)
    }

    override fun shutdown() {
        scheduledExecutorService.shutdown()
    }

    override fun shutdownNow(): List<Runnable> {
        return scheduledExecutorService.shutdownNow()
    }

    override fun <T : Any?> submit(task: Callable<T>): Future<T> {
        return scheduledExecutorService.submit(task)
    }

    override fun submit(task: Runnable): Future<*> {
        return scheduledExecutorService.submit(task)
    }

    override fun <T : Any?> submit(task: Runnable, result: T): Future<T> {
        return scheduledExecutorService.submit(task, result)
    }

    companion object {
        /**
         * Builds an instance around a single-thread scheduled executor whose threads get the given
         * name prefix, so the Callable schedule overload finds a scheduled executor and records
         * its futures.
         */
        fun newSingleThreadScheduledExecutor(threadNamePrefix: String): CancelableScheduledExecutorService {
            return CancelableScheduledExecutorService(
                NamedExecutors.newSingleThreadScheduledExecutor(
                    threadNamePrefix
                )
            )
        }
    }

    /**
     * Runs after the superclass constructor, so the field is set before any override can be called
     * on the finished object.
     */
    init {
        this.scheduledExecutorService = scheduledExecutorService
    }
}
