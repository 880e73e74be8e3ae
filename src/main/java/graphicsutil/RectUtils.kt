/*
 * Geometry helpers for Rect, where scale and addPadding change the receiver and intersectWith
 * works on a copy.
 */
package graphicsutil

import android.graphics.Rect
import android.graphics.RectF

/**
 * Each edge is multiplied and then truncated toward zero, so an edge of 3 scaled by 0.5 becomes 1.
 */
fun Rect.scale(factor: Float) {
    left = (left * factor).toInt()
    top = (top * factor).toInt()
    right = (right * factor).toInt()
    bottom = (bottom * factor).toInt()
}

fun Rect.toRectF(): RectF {
    return RectF(this)
}

/**
 * Positive padding moves every edge inward.
 */
fun Rect.addPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
    left += paddingLeft
    top += paddingTop
    right -= paddingRight
    bottom -= paddingBottom
}

/**
 * A null other returns the unchanged copy, and no overlap returns null.
 */
fun Rect.intersectWith(other: Rect?): Rect? {
    val rect = Rect(this)
    return if (other == null || rect.intersect(other)) rect else null
}
