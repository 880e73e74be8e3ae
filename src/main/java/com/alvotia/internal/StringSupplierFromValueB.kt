/*
 * Supplies the value of LazyStrings.secondaryValue on each invocation.
 */
package com.alvotia.internal

object StringSupplierFromValueB : Function0<String> {
    override fun invoke(): String {
        return LazyStrings.secondaryValue.value
    }
}
