/*
 * Returns the value of LazyServices.lazyValue each time it is invoked.
 */
package com.alvotia.internal

internal object LazyStringProvider : () -> Any? {
    override fun invoke(): Any = LazyServices.lazyValue.value
}
