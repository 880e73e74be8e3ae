/*
 * Returns PayloadCipher's string decryption of an empty byte array on every call.
 */
package com.alvotia.internal

internal object EmptyCodeDecoder : () -> Any? by { PayloadCipher.decryptToString(byteArrayOf()) }
