/*
 * Passes each number on to the monitor's dispatchEvent after Number.toInt, which drops any
 * fractional part.
 */
package com.alvotia.internal

internal class IntForwarder internal constructor(
    private val target: TelephonyMonitor
) : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        this.target.dispatchEvent(p1.toInt())
    }
}
