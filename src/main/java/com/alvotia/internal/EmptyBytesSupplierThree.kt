/*
 * Returns, per invocation, the value ByteDecoder.decryptToString produces from a fresh zero-length
 * byte array.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyBytesSupplierThree : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return ByteDecoder.decryptToString(ByteArray(0))
    }
}
