/*
 * Function value that reads LazyServices.lazyB's value each time it is invoked.
 */
package com.alvotia.internal

internal object LazyStringSupplierB : () -> String {
    override fun invoke(): String {
        return LazyServices.lazyB.value
    }
}
