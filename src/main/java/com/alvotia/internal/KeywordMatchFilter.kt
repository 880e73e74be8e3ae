/*
 * Appends to a shared list each string that contains any of the keywords.
 */
package com.alvotia.internal

import java.util.Locale

internal class KeywordMatchFilter internal constructor(
    private val keywords: Set<String>,
    private val matches: ArrayList<String>
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        // Only the input is lowercased, so a keyword with uppercase letters never matches; for
        // example, "WiFi" fails against "WIFI-home".
        val normalized = value.lowercase(Locale.ROOT)
        val found = keywords.any { normalized.contains(it) }
        if (found) {
            // The value keeps its original casing, and a repeated value is appended again.
            matches.add(value)
        }
    }
}
