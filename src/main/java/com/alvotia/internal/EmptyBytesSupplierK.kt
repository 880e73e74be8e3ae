package com.alvotia.internal

/**
 * Supplies the value decoded from an empty byte array
 */
object EmptyBytesSupplierK : Function0<Any?> by({ decryptIfNeededOrGetDecryptedString(byteArrayOf()) })
