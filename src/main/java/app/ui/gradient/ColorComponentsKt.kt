/*
 * Builds Compose colors from lists of three or four numeric components, accepting each component
 * on either a 0..1 or a 0..255 scale.
 */
package app.ui.gradient

import androidx.compose.ui.graphics.Color

val unitRange = 0f..1f
val byteRange = 0f..255f

// Components outside 0..1 but within 0..255 are scaled down to 0..1.
fun Float.normalizeComponent(): Float {
    if (this in unitRange) return this
    // 1f stays 1f (full intensity, not 1/255), 128f becomes about 0.502, and 300f passes through
    // unchanged.
    return if (this in byteRange) this / 255f else this
}

fun List<Float>.toColor(): Color {
    val r = this[0].normalizeComponent()
    val g = this[1].normalizeComponent()
    val b = this[2].normalizeComponent()
    // Alpha defaults to opaque when only three components are given; fewer than three makes the
    // indexed reads throw.
    val a = getOrNull(3)?.normalizeComponent() ?: 1f
    return Color(r, g, b, a)
}

fun List<Number>.toColor2(): Color {
    val r = this[0].toFloat().normalizeComponent()
    val g = this[1].toFloat().normalizeComponent()
    val b = this[2].toFloat().normalizeComponent()
    val a = getOrNull(3)?.toFloat()?.normalizeComponent() ?: 1f

    return Color(r, g, b, a)
}
