/*
 * Returns LazyStrings.stringProviderAValue, which is never null despite the nullable interface
 * type.
 */
package com.alvotia.internal

internal object StringProviderA : () -> String? {
    override fun invoke(): String = LazyStrings.stringProviderAValue.value
}
