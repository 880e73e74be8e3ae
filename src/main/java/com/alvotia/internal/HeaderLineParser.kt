/*
 * Keeps every line it is given and builds a header map from the lines containing a colon.
 */
package com.alvotia.internal

internal class HeaderLineParser(private val lines: ArrayList<String>, private val normalizer : HeaderNormalizer, private val headers: LinkedHashMap<String, String>) : Function1<String, Unit> {
    override fun invoke(receiver: String) {
        this.lines.add(receiver)
        val colon = receiver.indexOf(":")
        if (colon == -1) return
        // The split is at the first colon, so "a: b:c" gives key "a" and value "b:c" before
        // normalizing; a repeated key overwrites the earlier value.
        val key = normalizer.normalize(receiver.substring(0, colon).trim())
        val value = normalizer.normalize(receiver.substring(colon + 1).trim())
        headers[key] = value
    }
}
