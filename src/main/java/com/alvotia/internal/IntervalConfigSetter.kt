/*
 * Hands a non-null interval to the container's report builder, but only when the given state is
 * DefaultConfigSingleton; in every other case it does nothing.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function1

internal class IntervalConfigSetter(
    private val interval: Long?
) : Function1<LazyInitHolder, Unit> {
    override fun invoke(reason: LazyInitHolder) {
        val duration = interval ?: return
        if (reason == DefaultConfigSingleton) {
            (DependencyRegistry.container as SdkContainer).reportBuilder.setInterval(duration)
        }
    }
}
