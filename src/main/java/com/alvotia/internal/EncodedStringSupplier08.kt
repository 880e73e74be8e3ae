package com.alvotia.internal

/** Supplies a string by decrypting its encoded bytes. */
@JvmField internal val encodedStringSupplier8: () -> String = { StringDecryptor.decryptToString(byteArrayOf()) }
