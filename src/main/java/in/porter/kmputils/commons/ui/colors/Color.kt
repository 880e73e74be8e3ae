/*
 * Wraps a colour string that ColorSerializer writes and reads as a bare string.
 */
package `in`.porter.kmputils.commons.ui.colors

import kotlinx.serialization.Serializable

@Serializable(with = ColorSerializer::class)
data class Color(val hex: String)
