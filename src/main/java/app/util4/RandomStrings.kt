/*
 * Builds random strings from fixed alphabets with java.util.Random, and UUID text. Each call makes
 * its own Random, and the functions share no state.
 */
package app.util4

import java.util.Random
import java.util.UUID

object RandomStrings {

    fun randomUrlSafeString(): String {
        val possibleCharacters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-_abcdefghijklmnopqrstuvwxyz"
        val builder = StringBuilder()
        val random = Random()
        while (builder.length < 10) {
            // nextFloat lies in [0,1), so scaling by the 64-character alphabet gives an index from
            // 0 to 63, picked near-uniformly.
            val index = (random.nextFloat() * possibleCharacters.length).toInt()
            builder.append(possibleCharacters[index])
        }
        return builder.toString()
    }

    fun randomShortString(): String {
        return randomAlphanumeric(10)
    }

    @JvmStatic
    fun randomId(): String {
        return randomAlphanumeric(18)
    }

    @JvmStatic
    fun randomAlphanumeric(length: Int): String {
        val possibleCharacters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
        val builder = StringBuilder()
        val random = Random()
        // Uses only uppercase letters and digits; a length of zero or less gives an empty string.
        while (builder.length < length) {
            val index = (random.nextFloat() * possibleCharacters.length).toInt()
            builder.append(possibleCharacters[index])
        }
        return builder.toString()
    }

    fun randomUuid(): String {
        return UUID.randomUUID().toString()
    }
}
