/*
 * Turns ScaleGestureDetector callbacks into ScaleEvents for the overlay listener, skipping frames
 * whose factor repeats the previous one or equals 1.
 */
package com.zenrevan.android.customerapp.instrumentation.map

import android.view.ScaleGestureDetector
import androidx.compose.runtime.internal.StabilityInferred
import map.MapEventListener

@StabilityInferred(parameters = 0)
class ScaleListener(private val mapOverlayEventListener: MapEventListener) :
  ScaleGestureDetector.SimpleOnScaleGestureListener() {
  private var previousScale = 1.0f
  override fun onScale(detector: ScaleGestureDetector): Boolean {
    val scale = detector.scaleFactor
    // Repeats within 1E-10 return early without storing the factor. A factor of 1 is stored first,
    // so a following 1 is caught here too.
    if (Math.abs(scale - previousScale) < 1E-10) {
      //skip event
      return super.onScale(detector)
    }
    previousScale = scale
    if (Math.abs(scale - 1) < 1E-10){
      return super.onScale(detector)
    }
    this@ScaleListener.mapOverlayEventListener.onOverlayEvent(MapTouchEvent.ScaleEvent(previousScale))
    return true
  }
}
