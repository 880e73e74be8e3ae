/*
 * Describes a gradient as color stops plus either line or circle geometry.
 */
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

sealed interface GradientBrush {

    data class Linear(
        val colorStops: List<Pair<Float, Color>>,
        val start: Offset,
        val end: Offset,
    ) : GradientBrush

    /**
     * The stops spread from center out to radius.
     */
    data class Radial(
        val colorStops: List<Pair<Float, Color>>,
        val center: Offset,
        val radius: Float,
    ) : GradientBrush
}
