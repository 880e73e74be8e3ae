/*
 * Translates the app's GradientDirection values into Android GradientDrawable orientations so that
 * drawable code can use them.
 */
package app.layout.gradient

import android.graphics.drawable.GradientDrawable

/**
 * With no else branch, this when expression compiles only while the eight cases cover every
 * GradientDirection; the diagonal names map to abbreviated pairs, so TOP_RIGHT_BOTTOM_LEFT becomes
 * TR_BL.
 */
fun GradientDirection.parse(): GradientDrawable.Orientation = when (this) {
    GradientDirection.TOP_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
    GradientDirection.TOP_RIGHT_BOTTOM_LEFT -> GradientDrawable.Orientation.TR_BL
    GradientDirection.RIGHT_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
    GradientDirection.BOTTOM_RIGHT_TOP_LEFT -> GradientDrawable.Orientation.BR_TL
    GradientDirection.BOTTOM_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
    GradientDirection.BOTTOM_LEFT_TOP_RIGHT -> GradientDrawable.Orientation.BL_TR
    GradientDirection.LEFT_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
    GradientDirection.TOP_LEFT_BOTTOM_RIGHT -> GradientDrawable.Orientation.TL_BR
}
