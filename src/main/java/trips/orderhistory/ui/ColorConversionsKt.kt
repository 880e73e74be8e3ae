/*
 * Converts a shared color's hex string, with or without a leading "#", into a Compose color.
 */
package trips.orderhistory.ui

import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * Converts a [Color] to a Compose [androidx.compose.ui.graphics.Color].
 */
fun Color.toComposeColor(): androidx.compose.ui.graphics.Color {
    val cleanHex = hex.removePrefix("#")
    return when (cleanHex.length) {
        // Six digits get a fully opaque "FF" alpha prepended, so "336699" becomes "FF336699".
        6 -> androidx.compose.ui.graphics.Color(("FF$cleanHex").toLong(16))
        8 -> androidx.compose.ui.graphics.Color(cleanHex.toLong(16))
        else -> throw IllegalArgumentException("Invalid color hex format: $hex")
    }
}
