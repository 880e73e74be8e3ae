/*
 * Each call yields PayloadCipher's string decryption of an empty byte array.
 */
package com.alvotia.internal

internal object EmptyValueDecoder : () -> Any? by { PayloadCipher.decryptToString(byteArrayOf()) }
