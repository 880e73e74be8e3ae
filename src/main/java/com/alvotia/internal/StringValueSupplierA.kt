/*
 * Returns a lambda that casts LazyStrings.lazyValue.value to String on each call.
 */
package com.alvotia.internal

@Suppress("FunctionName")
internal fun StringValueSupplierA() = {
    LazyStrings.lazyValue.value as String
}
