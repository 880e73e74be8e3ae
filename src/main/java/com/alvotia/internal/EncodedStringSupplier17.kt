package com.alvotia.internal

/** Supplies a string by decrypting its encoded bytes. */
@JvmField internal val encodedStringSupplier17: () -> String = { StringDecryptor.decryptToString(byteArrayOf()) }
