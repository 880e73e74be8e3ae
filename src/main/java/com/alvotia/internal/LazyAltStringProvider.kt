/*
 * Returns the value of LazyServices.altValue each time it is invoked.
 */
package com.alvotia.internal

internal object LazyAltStringProvider : () -> Any? {
    override fun invoke(): Any = LazyServices.altValue.value
}
