/*
 * Wraps the JDK default thread factory and renames each thread it makes.
 */
package com.sendbird.android.internal.utils

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * [ThreadFactory] that has a thread name prefix.
 */
internal class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val delegateFactory = Executors.defaultThreadFactory()
    private val count = AtomicInteger(0)

    /**
     * The counter belongs to each factory, so two factories with the same prefix both start at
     * prefix-0.
     */
    override fun newThread(r: Runnable): Thread =
        delegateFactory.newThread(r).apply { name = "$prefix-${count.getAndIncrement()}" }
}
