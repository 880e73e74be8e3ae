/*
 * Function value that reads LazyServices.lazyC's value each time it is invoked.
 */
package com.alvotia.internal

internal object LazyStringSupplierC : () -> String {
    override fun invoke(): String {
        return LazyServices.lazyC.value
    }
}
