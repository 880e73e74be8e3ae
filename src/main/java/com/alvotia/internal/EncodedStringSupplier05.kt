package com.alvotia.internal

/** Supplies a string by decrypting its encoded bytes. */
@JvmField
internal val encodedStringSupplier5: () -> String = { StringDecryptor.decryptToString(byteArrayOf()) }
