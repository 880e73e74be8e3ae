/*
 * Base for brush styles that expose no paint properties of their own.
 */
package app.drawing

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import lottie.util.AnimationState

/**
 * Every PaintProperties getter here is final and returns null, so subclasses can never supply
 * blend mode, color filter, opacity, color or gradient.
 */
internal abstract class BaseBrushStyle : VisibilityElement(), PaintProperties {
    final override fun getBlendMode(): ValueResolver<BlendMode>? = null

    final override fun getColorFilter(): ValueResolver<ColorFilter>? = null

    final override fun getOpacity(): ValueResolver<Float>? = null

    final override fun getColor(): ValueResolver<Color>? = null

    final override fun getGradient(): ((AnimationState, Rect) -> GradientBrush)? = null

}
