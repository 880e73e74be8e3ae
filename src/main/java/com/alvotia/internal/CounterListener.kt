/*
 * Adapts a two-argument callback to CounterTarget, ignoring both arguments and calling
 * onCountChanged.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function2

internal class CounterListener(
    private val listener: CounterTarget
) : Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) {
        listener.onCountChanged()
    }
}
