/*
 * On each call, returns what ByteDecoder.decryptToString gives for an empty byte array.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object DecodedStringSupplierThirteen : Function0<Any?> {
    override fun invoke(): Any? = ByteDecoder.decryptToString(byteArrayOf())
}
