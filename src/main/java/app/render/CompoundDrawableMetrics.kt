/*
 * Pairs a gravity value with the rectangle of a compound drawable.
 */
package app.render

import android.graphics.Rect

data class CompoundDrawableMetrics(
    val gravity : Int,
    val compoundRect : Rect
)
