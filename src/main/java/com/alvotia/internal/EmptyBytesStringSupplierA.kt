/*
 * Returns a lambda that passes an empty byte array to ByteDecoder.decryptToString.
 */
package com.alvotia.internal

@Suppress("FunctionName")
internal fun EmptyBytesStringSupplierA() = { ByteDecoder.decryptToString(byteArrayOf()) }
