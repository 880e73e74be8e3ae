package com.alvotia.internal

/**
 * Supplies the value decoded from an empty byte array
 */
object EmptyBytesSupplierE3 : Function0<Any?> by({ decryptIfNeededOrGetDecryptedString(byteArrayOf()) })
