/*
 * Closed set of overlay gestures: a double tap, a touch release, and a pinch scale that carries
 * its factor. MapOverlayView matches on them exhaustively.
 */
package com.zenrevan.android.customerapp.instrumentation.map

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class MapTouchEvent {
  @StabilityInferred(parameters = 1)
  object DoubleTapEvent : MapTouchEvent()
  @StabilityInferred(parameters = 1)
  object TouchReleaseEvent : MapTouchEvent()
  @StabilityInferred(parameters = 1)
  class ScaleEvent(val scaleFactor: Float) : MapTouchEvent()
}
