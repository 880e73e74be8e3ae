/*
 * Holds two nullable strings with data-class equality, copy and destructuring.
 */
package com.alvotia.internal

internal data class StringPair(
    val first: String?,
    val second: String?
)
