/*
 * Returns LazyStrings.stringProviderBValue, which is never null despite the nullable interface
 * type.
 */
package com.alvotia.internal

internal object StringProviderB : () -> String? {
    override fun invoke(): String = LazyStrings.stringProviderBValue.value
}
