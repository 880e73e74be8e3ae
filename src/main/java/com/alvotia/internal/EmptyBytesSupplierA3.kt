package com.alvotia.internal

/**
 * Supplies the value decoded from an empty byte array
 */
object EmptyBytesSupplierA3 : Function0<Any?> by({ decryptIfNeededOrGetDecryptedString(byteArrayOf()) })
