/*
 * Returns what source.read gives, or null when it throws IOException; other exceptions propagate.
 */
package com.alvotia.internal

import java.io.IOException

internal class SafeCallSupplier(private val source: ByteSource) : () -> String? {
    override fun invoke(): String? = try {
        source.read()
    } catch (e: IOException) {
        null
    }
}
