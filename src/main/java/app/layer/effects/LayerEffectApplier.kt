package app.layer.effects

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import graphics.setBlurMaskFilter
import io.github.alexzhirkevich.compottie.internal.animation.interpolatedNorm
import io.github.alexzhirkevich.compottie.internal.effects.BlurEffect
import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect
import io.github.alexzhirkevich.compottie.internal.effects.FillEffect
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.effects.TintEffect
import layers.Layer
import lottie.util.AnimationState

/**
 * Applies Lottie layer effects ([BlurEffect], [FillEffect], [TintEffect]) to a Compose
 * [Paint].
 *
 * Each call to [applyTo] sets the paint's blur mask filter and/or color filter based on the
 * effects declared on the layer, in reverse order, and records what was set in the effect state.
 *
 * Dirty-tracking strategy:
 * - Blur — only resets the blur mask filter when the animated radius value changes
 *   or when the paint instance differs from the last one.
 * - Fill/Tint — tracks the effective color (color × opacity) or the hash of the tint color
 *   and reuses the last color filter when it is unchanged for the same paint.
 */
internal class LayerEffectApplier(private val layer: Layer) {

    /**
     * Effects run from last to first, so for the color filter the earliest Fill or Tint in the
     * list wins. Each one overwrites the filter set by any later one.
     */
    fun applyTo(paint: Paint, animationState: AnimationState, effectState: EffectState) {
        layer.effects.fastForEachReversedIndexed { _, effect ->
            when (effect) {
                is BlurEffect -> {
                    // A missing radius, or one that is zero or negative, skips blur entirely and
                    // leaves any existing mask filter on the paint.
                    val radiusValue = effect.radius?.let { r -> r.interpolated(animationState).toFloat() }?.takeIf { it > 0f }
                    if (radiusValue != null) {
                        // Uses identity, not equality. lastPaint is only updated at the end of
                        // applyTo, so this compares against the previous call's paint.
                        val sameValue = paint === effectState.lastPaint &&
                                radiusValue == effectState.blurRadius
                        if (!sameValue) {
                            paint.setBlurMaskFilter(radiusValue)
                            effectState.blurRadius = radiusValue
                        }
                    }
                }
                is FillEffect -> {
                    // Opacity is clamped to 0..1 and defaults to 1. Example: raw alpha 0.8 with
                    // opacity 0.5 gives alpha 0.4.
                    val effectiveColor: Color? = effect.color?.interpolated(animationState)?.let { rawColor ->
                        val alpha = effect.opacity?.interpolated(animationState)?.toFloat()?.coerceIn(0f, 1f) ?: 1f
                        rawColor.copy(alpha = (rawColor.alpha * alpha))
                    }
                    // A null color also counts as a match, so an absent color on the same paint
                    // reuses whatever filter was cached.
                    val sameColor = paint === effectState.lastPaint && effectState.lastFillColor == effectiveColor
                    if (sameColor) {
                        paint.colorFilter = effectState.lastFillFilter
                    } else {
                        // A null effective color clears the paint's color filter.
                        paint.colorFilter = effectiveColor?.let { c ->
                            ColorFilter.tint(color = c)
                        }
                        effectState.lastFillFilter = paint.colorFilter
                        effectState.lastFillColor = effectiveColor
                    }
                }
                is TintEffect -> {
                    // A missing intensity means full strength; it is clamped to 0..1.
                    val intensity = effect.intensity
                        ?.interpolatedNorm(animationState)
                        ?.coerceIn(0f, 1f)
                        ?: 1f
                    // A missing black defaults to Color.Black. Intensity scales only alpha, so it
                    // never changes the pure-black check below.
                    val blackColor = effect.black?.interpolated(animationState)?.let { it.copy(alpha = it.alpha * intensity) }
                        ?: Color.Black
                    val whiteColor = effect.white?.interpolated(animationState)?.let { it.copy(alpha = it.alpha * intensity) }

                    // The tint is only applied when the black color is pure black
                    if (blackColor.red == 0f && blackColor.green == 0f && blackColor.blue == 0f) {
                        // A null white hashes to 0.
                        val hash = whiteColor?.hashCode() ?: 0
                        val sameHash = paint === effectState.lastPaint &&
                                hash == effectState.tintHash && effectState.tintColorFiter != null
                        if (sameHash) {
                            paint.colorFilter = effectState.tintColorFiter
                        } else {
                            // Modulate multiplies the drawn colors by white; a null white clears
                            // the filter.
                            paint.colorFilter = whiteColor?.let {
                                ColorFilter.tint(
                                    color = it,
                                    blendMode = BlendMode.Modulate
                                )
                            }
                            effectState.tintHash = hash
                            effectState.tintColorFiter = paint.colorFilter
                        }
                    }
                }
                is DropShadowEffect, is LayerEffect.UnsupportedEffect -> {}
            }
        }
        // Recorded after every effect, so all branches compare against the same prior paint.
        effectState.lastPaint = paint
    }

    /**
     * Visits indices from last to 0; an empty list invokes nothing.
     */
    private inline fun List<LayerEffect>.fastForEachReversedIndexed(
        action: (Int, LayerEffect) -> Unit
    ) {
        for (index in indices.reversed()) {
            action.invoke(index, this[index])
        }
    }
}
