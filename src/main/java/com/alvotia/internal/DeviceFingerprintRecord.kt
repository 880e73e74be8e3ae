/*
 * Holds eleven nullable string fields as one value, with data-class equality, hashing and copying
 * over all of them.
 */
package com.alvotia.internal

internal data class DeviceFingerprintRecord(
    val recordName: String?,
    val label: String?,
    val code: String?,
    val type: String?,
    val value: String?,
    val key: String?,
    val token: String?,
    val hash: String?,
    val signature: String?,
    val nonce: String?,
    val version: String?
)
