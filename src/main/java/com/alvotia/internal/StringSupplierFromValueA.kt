/*
 * Supplies the value of LazyStrings.primaryValue on each invocation.
 */
package com.alvotia.internal

object StringSupplierFromValueA : Function0<String> {
    override fun invoke(): String {
        return LazyStrings.primaryValue.value
    }
}
