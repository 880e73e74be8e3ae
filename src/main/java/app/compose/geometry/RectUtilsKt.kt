/*
 * MutableRect helpers that copy, grow, union and intersect rectangles in place, so callers can
 * combine bounds without allocating new Rect objects.
 */
package app.compose.geometry

import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.Rect
import kotlin.math.max
import kotlin.math.min

inline fun MutableRect.set(other: MutableRect) {
  set(
    left = other.left,
    top = other.top,
    right = other.right,
    bottom = other.bottom
  )
}

/**
 * An empty other leaves this unchanged; an empty this first takes other's edges, so the min and
 * max below give exactly other.
 */
inline fun MutableRect.union(other: MutableRect) {
  if (other.isEmpty) return
  if (isEmpty) set(other)

  left = min(left, other.left)
  top = min(top, other.top)
  right = max(right, other.right)
  bottom = max(bottom, other.bottom)
}

inline fun MutableRect.set(other: Rect) {
  set(
    left = other.left,
    top = other.top,
    right = other.right,
    bottom = other.bottom
  )
}

inline fun MutableRect.union(other: Rect) {
  if (other.isEmpty) return
  if (isEmpty) set(other)

  left = min(left, other.left)
  top = min(top, other.top)
  right = max(right, other.right)
  bottom = max(bottom, other.bottom)
}

/**
 * Moves every edge outward by delta; a negative delta shrinks the rect, so -2 on (0,0,10,10) gives
 * (2,2,8,8).
 */
inline fun MutableRect.extendBy(delta: Float) {
  set(
    left = left - delta,
    top = top - delta,
    right = right + delta,
    bottom = bottom + delta
  )
}

inline fun MutableRect.intersect(other: MutableRect) {
  intersect(other.left, other.top, other.right, other.bottom)
}

/**
 * Rects that only share an edge do not overlap, so (0,0,10,10) with (10,0,20,10) resets to all
 * zeros.
 */
inline fun MutableRect.intersectOrReset(other: MutableRect) {
  if (overlaps(other)) {
    intersect(other)
  } else {
    set(left = 0f, top = 0f, right = 0f, bottom = 0f)
  }
}

inline fun MutableRect.overlaps(other: MutableRect): Boolean =
  right > other.left && other.right > left && bottom > other.top && other.bottom > top
