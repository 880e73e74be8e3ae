package app.drawing

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import lottie.util.AnimationState

/**
 * Every paint property is fixed to null and final, so subclasses cannot supply colour, opacity,
 * blend mode, filter or gradient.
 */
internal sealed class BaseBrushStyle : VisibilityElement(), PaintProperties {
    final override val blendMode: ValueResolver<BlendMode>? get() = null

    final override val colorFilter: ValueResolver<ColorFilter>? get() = null

    final override val opacity: ValueResolver<Float>? get() = null

    final override val color: ValueResolver<Color>? get() = null

    final override val gradient: ((AnimationState, Rect) -> GradientBrush)? get() = null

}
