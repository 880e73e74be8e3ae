/*
 * Each call of the returned lambda decodes an empty byte array through
 * ByteDecoder.decryptToString.
 */
package com.alvotia.internal

@Suppress("FunctionName")
internal fun EmptyBytesStringSupplierB() = { ByteDecoder.decryptToString(byteArrayOf()) }
