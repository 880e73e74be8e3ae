/*
 * Helpers that create standard java.util.concurrent executors whose threads take a caller-supplied
 * name prefix. Four of them pass a NamedThreadFactory to the matching Executors method, so their
 * threads are named prefix-0, prefix-1 and so on.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object NamedExecutors {
    fun newCachedThreadPool(threadNamePrefix: String): ExecutorService =
        Executors.newCachedThreadPool(NamedThreadFactory(threadNamePrefix))

    /**
     * Hands the prefix to CancelableExecutorService rather than building a NamedThreadFactory
     * here, so this executor's thread naming is decided there.
     */
    fun newCancelableSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService =
        CancelableExecutorService.newSingleThreadExecutor(threadNamePrefix)

    fun newFixedThreadPool(nThreads: Int, threadNamePrefix: String): ExecutorService =
        Executors.newFixedThreadPool(nThreads, NamedThreadFactory(threadNamePrefix))

    fun newSingleThreadExecutor(threadNamePrefix: String): ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory(threadNamePrefix))

    fun newSingleThreadScheduledExecutor(threadNamePrefix: String): ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(threadNamePrefix))
}
