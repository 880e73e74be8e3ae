/*
 * Function value that reads LazyServices.lazyA's value each time it is invoked.
 */
package com.alvotia.internal

internal object LazyStringSupplierA : () -> String {
    override fun invoke(): String {
        return LazyServices.lazyA.value
    }
}
