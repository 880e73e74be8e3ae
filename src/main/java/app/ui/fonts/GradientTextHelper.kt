/*
 * Applies a linear colour gradient to the text of an AppCompatTextView. Colours and direction are
 * read once from XML attributes at construction into AttributesData, or into null when attrs or a
 * required value is missing. The owning view calls onLayout from its layout pass, and while
 * attributes is non-null it builds a shader from the view's current size and sets it on the text
 * paint.
 */
package app.ui.fonts

import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.resources.StyleableResourceIds

class GradientTextHelper(attrs: AttributeSet?, val textView: AppCompatTextView) {
    val context = textView.context
    val attributes = attrs?.let { context.obtainStyledAttributes(it, StyleableResourceIds.GradientTextView) }?.run {
        try {
            // -1 is the "not set" value for the three colour resource ids and for the direction
            // index.
            val startColorId = getResourceId(StyleableResourceIds.GradientTextView_startColor, -1)
            val midColorId = getResourceId(StyleableResourceIds.GradientTextView_midColor, -1)
            val endColorId = getResourceId(StyleableResourceIds.GradientTextView_endColor, -1)
            val directionIndex = getInt(StyleableResourceIds.GradientTextView_direction, -1)

            // Start color, end color and direction are required; the middle color is optional.
            listOf(startColorId, endColorId, directionIndex).none { it == -1 }
                .takeIf { it }
                ?.let {
                    AttributesData(
                        startColor = startColorId,
                        midColor = if (midColorId == -1) null else midColorId,
                        endColor = endColorId,
                        direction = GradientDirection.values()[directionIndex]
                    )
                }
        } finally {
            // Recycling sits in finally so the TypedArray is returned even when reading or
            // indexing throws.
            recycle()
        }
    }

    fun onLayout(changed: Boolean) {
        // The end point depends on width and height, so the shader is rebuilt only when the layout
        // actually changed.
        if (!changed) return

        attributes?.let { safeAttrs ->
            val paint = textView.paint
            val startColor = ContextCompat.getColor(context, safeAttrs.startColor)
            val midColor = safeAttrs.midColor?.let { ContextCompat.getColor(context, it) }
            val endColor = ContextCompat.getColor(context, safeAttrs.endColor)

            // FromLeft runs from (0,0) to (width,0) and FromTop from (0,0) to (0,height); for
            // example, a 200-pixel-wide FromLeft view gets (0,0) to (200,0).
            val x1 = when (safeAttrs.direction) {
                GradientDirection.FromLeft -> textView.width.toFloat()
                GradientDirection.FromTop -> 0.0f
            }
            val y1 = when (safeAttrs.direction) {
                GradientDirection.FromLeft -> 0f
                GradientDirection.FromTop -> textView.height.toFloat()
            }

            // With null positions, the three colours are spread evenly: start at 0, middle at 0.5
            // and end at 1. CLAMP repeats the edge colours beyond the end point.
            val shader = when (midColor) {
                null -> LinearGradient(0f, 0f, x1, y1, startColor, endColor, Shader.TileMode.CLAMP)
                else -> LinearGradient(0f, 0f, x1, y1, intArrayOf(startColor, midColor, endColor), null, Shader.TileMode.CLAMP)
            }

            paint.shader = shader
        }
    }

    data class AttributesData(
        @ColorRes val startColor: Int,
        @ColorRes val midColor: Int?,
        @ColorRes val endColor: Int,
        val direction: GradientDirection
    )

    enum class GradientDirection { FromLeft, FromTop }
}
