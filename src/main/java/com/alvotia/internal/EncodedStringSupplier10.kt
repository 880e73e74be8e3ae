package com.alvotia.internal

/** Supplies a string by decrypting its encoded bytes. */
@JvmField internal val encodedStringSupplier10: () -> String = { StringDecryptor.decryptToString(byteArrayOf()) }
