/*
 * A FrameLayout that takes every touch and turns it into map gestures. Each event updates the
 * pointer focus, and on a first touch or a pointer change it also resets the anchor. The event
 * then goes to a ScaleGestureDetector and to the overlay gesture handler. Both report
 * MapTouchEvents through one shared listener, which caps zoom-in at level 19 and forwards scaling,
 * double-tap zoom and scroll re-enabling to toMapEventListener. Until toMapEventListener is set,
 * gestures are recognised but reach no map.
 */
package com.zenrevan.android.customerapp.instrumentation.map

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import map.MapEventListener
import map.MapGestureHandler
import com.zenrevan.android.customerapp.instrumentation.map.MapGestureHandler as OverlayGestureHandler
import map.PointerFocusCalculator
import map.TapLocation

@StabilityInferred(parameters = 0)
class MapOverlayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(
  context,
  attrs,
  defStyleAttr
) {

  private val mapOverlayEventListener = object : MapEventListener {
    override fun onOverlayEvent(mapTouchEvent: MapTouchEvent) {
      when (mapTouchEvent) {
        is MapTouchEvent.ScaleEvent -> {
          // Zoom-in factors (>= 1) pass only while the current zoom is at most 19, while zoom-out
          // factors always pass. With no listener, currentZoom reads as 0, but doScale is then
          // skipped by the null-safe call anyway.
          if (mapTouchEvent.scaleFactor >= 1 && (toMapEventListener?.currentZoom ?: 0f) <= 19f) {
            toMapEventListener?.doScale(mapTouchEvent.scaleFactor)
          } else if (mapTouchEvent.scaleFactor < 1) {
            toMapEventListener?.doScale(mapTouchEvent.scaleFactor)
          }
        }
        MapTouchEvent.DoubleTapEvent -> {
          // A double tap at zoom 19.5 is ignored, while one at 19 still zooms in a full level, so
          // the map can end above 19.
          if ((toMapEventListener?.currentZoom ?: 0f) <= 19f) {
            toMapEventListener?.doZoom()
          }
        }
        MapTouchEvent.TouchReleaseEvent -> {
          toMapEventListener?.enableScrolling()
        }
      }
    }

    override fun dispatchEvent(motionEvent: MotionEvent) {
      // Raw events go to the map untouched, apart from any gesture interpretation.
      toMapEventListener?.onOverlayTouch(motionEvent)
    }
  }

  private val scaleGestureDetector: ScaleGestureDetector =
    ScaleGestureDetector(context, ScaleListener(mapOverlayEventListener))

  private val gestureHandler = OverlayGestureHandler(
    mapOverlayEventListener
  )

  private val focusPointCalculator = PointerFocusCalculator()

  private var focusPoint: TapLocation = TapLocation(0f, 0f)
  private var anchorPoint: TapLocation = TapLocation(0f, 0f)
  var toMapEventListener: MapGestureHandler? = null

  @SuppressLint("ClickableViewAccessibility", "Recycle")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    focusPoint = focusPointCalculator.getFocusPoint(event)

    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN,
      MotionEvent.ACTION_POINTER_UP,
      MotionEvent.ACTION_POINTER_DOWN -> {
        // The anchor is reset at the first touch and whenever a pointer is added or lifted, so the
        // anchor passed on always belongs to the current set of pointers.
        anchorPoint = focusPoint
      }
    }
    // The scale detector runs before the gesture handler, so for a single event a ScaleEvent is
    // reported before any event the handler raises.
    scaleGestureDetector.onTouchEvent(event)
    gestureHandler.handle(
      OverlayGestureHandler.Request(
        event,
        context,
        focusPoint,
        anchorPoint
      )
    )
    // Returning true for every action keeps later events of the gesture coming to this view.
    return true
  }
}
