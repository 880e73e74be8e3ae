/*
 * Encodes with the standard Base64 alphabet and padding. Decode throws IllegalArgumentException on
 * malformed text.
 */
package app.securestorage

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

// Base64 codec for the stored ciphertexts.
@OptIn(ExperimentalEncodingApi::class)
internal object Base64Codec {
    fun encode(input: ByteArray): String =
        Base64.Default.encode(input)

    fun decode(input: String): ByteArray =
        Base64.Default.decode(input)
}
