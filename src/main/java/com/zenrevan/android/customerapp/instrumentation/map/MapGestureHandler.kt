/*
 * Turns a stream of touch events into map gestures by running a state machine over each event's
 * action, starting and ending in IDLE. While it cannot yet tell a tap from a drag, it keeps copies
 * of the events in a buffer. Once a single pointer moves beyond the touch slop, it sends the
 * buffer through the listener's dispatchEvent and then passes later moves straight on. A second
 * down within the timeout and slop, followed by an up, reports DoubleTapEvent. A second pointer
 * enters PINCH, which ignores events until ACTION_UP reports TouchReleaseEvent. Any action a state
 * does not expect resets to IDLE and drops the buffer.
 */
package com.zenrevan.android.customerapp.instrumentation.map

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import map.MapEventListener
import map.TapLocation
import map.TouchState

/**
 * Custom gesture handler that tracks touch events to detect double tap and pinch release gestures.
 */
@SuppressLint("Recycle")
class MapGestureHandler(private val mapOverlayEventListener: MapEventListener) {



    /**
     * Current gesture phase, shared by every branch of handle, so one instance must see one event
     * stream in its own order.
     */
    private var state: TouchState = TouchState.IDLE
    /**
     * Copied events held until the gesture is known to be a drag; reset and dispatchPendingEvents
     * both empty it.
     */
    private val events = ArrayList<MotionEvent>()


    /**
     * Only isSinglePointerInMove reads focus and downFocus; viewContext supplies the
     * ViewConfiguration slop values.
     */
    data class Request(
        val event: MotionEvent,
        val viewContext: Context,
        val focus: TapLocation,
        val downFocus: TapLocation
    )

    fun handle(request: Request) {

        when (state) {

            TouchState.IDLE -> {
                when (request.event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        recordEvent(request.event)
                        state = TouchState.SINGLE_TAP_START
                    }
                    else -> {
                        reset()
                    }
                }

            }

            TouchState.SINGLE_TAP_START -> {
                when (request.event.actionMasked) {
                    MotionEvent.ACTION_UP -> handleTap(request = request)

                    MotionEvent.ACTION_POINTER_DOWN -> handlePinchStart(request = request)

                    // A move that stays within the slop changes neither the state nor the buffer,
                    // so small jitter during a tap is ignored.
                    MotionEvent.ACTION_MOVE -> {
                        if (isSinglePointerInMove(request = request)) {
                            state = TouchState.SINGLE_TAP_MOVE
                            recordEvent(request.event)
                            // The flush also replays the buffered ACTION_DOWN, so the listener
                            // sees the drag from its start.
                            dispatchPendingEvents()
                        }
                    }
                    else -> {
                        reset()
                    }
                }
            }

            TouchState.SINGLE_TAP_MOVE -> {
                when (request.event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        recordEvent(request.event)
                        dispatchPendingEvents()
                    }

                    // Unlike handlePinchStart, this does not record the pointer-down event.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        state = TouchState.PINCH
                    }

                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP -> {
                        recordEvent(request.event)
                        dispatchPendingEvents()
                        reset()
                    }

                    else -> {
                        reset()
                    }
                }
            }

            TouchState.SINGLE_TAP_END -> {
                when (request.event.actionMasked) {
                    // Any action other than a new down after the first tap's up ends the gesture
                    // and drops the buffered tap without dispatching it.
                    MotionEvent.ACTION_DOWN -> handlePossibleDoubleTap(request = request)
                    else -> {
                        reset()
                    }
                }
            }

            TouchState.DOUBLE_TAP_MOVE -> {
                when (request.event.actionMasked) {

                    MotionEvent.ACTION_MOVE -> {
                        recordEvent(request.event)
                        dispatchPendingEvents()
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        recordEvent(request.event)
                        dispatchPendingEvents()
                        reset()
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        state = TouchState.PINCH
                    }

                    else -> {
                        reset()
                    }
                }
            }

            TouchState.DOUBLE_TAP_START -> {
                when (request.event.actionMasked) {

                    MotionEvent.ACTION_UP -> {
                        // A size of 3 means the buffer holds down, up, down from
                        // handlePossibleDoubleTap, and index 2 is the second down. For example,
                        // with that down at 1000 ms and this up at 1120 ms, the delta is 120 and
                        // is reported if the timeout is at least 120.
                        if (events.size == 3) {
                            val firstUp = events[2]
                            val secondUp = request.event
                            val delta = secondUp.eventTime - firstUp.eventTime
                            if (delta <= doubleTapTimeout && delta >= 40) {
                                mapOverlayEventListener.onOverlayEvent(MapTouchEvent.DoubleTapEvent)
                            }
                        }
                        // The buffer is discarded, not dispatched, so a double tap reaches the
                        // listener only as DoubleTapEvent.
                        reset()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isSinglePointerInMove(request = request)) {
                            recordEvent(request.event)
                            // Replays down, up, down and this move, so a double-tap-and-drag is
                            // passed on as raw events.
                            dispatchPendingEvents()
                            state = TouchState.DOUBLE_TAP_MOVE
                        }
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        state = TouchState.PINCH
                    }

                    else -> {
                        reset()
                    }
                }
            }

            TouchState.PINCH -> {
                when (request.event.actionMasked) {
                    // Only ACTION_UP ends a pinch. Moves and pointer-up events are swallowed while
                    // in this state.
                    MotionEvent.ACTION_UP -> {
                        mapOverlayEventListener.onOverlayEvent(MapTouchEvent.TouchReleaseEvent)
                        reset()
                    }

                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }

    private fun handlePinchStart(request: Request) {
        recordEvent(request.event)
        state = TouchState.PINCH
    }

    private fun recordEvent(event: MotionEvent) {
        // obtain makes a copy, so the buffered event stays valid after the caller's event object
        // is reused.
        events.add(MotionEvent.obtain(event))
    }

    private fun dispatchPendingEvents() {
        events.forEach {
            mapOverlayEventListener.dispatchEvent(it)
        }
        // Clearing after the loop stops the same events from being dispatched twice.
        events.clear()
    }

    private fun handleTap(request: Request) {
        recordEvent(request.event)
        state = TouchState.SINGLE_TAP_END
    }

    private fun handlePossibleDoubleTap(request: Request) {
        recordEvent(request.event)
        // Anything but exactly down, up before this down means the stream was not a clean first
        // tap.
        if (events.size != 3) {
            reset()
            return
        }

        val firstDown = events[0]
        val firstUp = events[1]
        val secondDown = events[2]

        val context = request.viewContext
        val deltaTime = secondDown.eventTime - firstUp.eventTime

        // Gap in milliseconds from the first up to the second down. For example, with an up at 500
        // and a down at 650, the gap is 150, which passes when the timeout is at least 150. A gap
        // under 40 fails.
        if (deltaTime <= doubleTapTimeout && deltaTime >= 40) {
            val deltaX = (firstDown.x.toInt() - secondDown.x.toInt())
            val deltaY = (firstDown.y.toInt() - secondDown.y.toInt())
            val doubleTapSlop = ViewConfiguration.get(context).scaledDoubleTapSlop
            // Integer-truncated squared distance, with a strict comparison. With a slop of 100 and
            // downs at (10,10) and (70,90), the value is 3600+6400=10000, which is not below
            // 10000, so the gesture is treated as a new single tap.
            val isInSlop = (deltaX * deltaX + deltaY * deltaY < doubleTapSlop * doubleTapSlop)

            if (isInSlop) {
                state = TouchState.DOUBLE_TAP_START
                return
            }
        }

        // Give up, not a double tap.
        events.clear()
        // The buffer now holds only this down, so it starts a new single tap.
        recordEvent(request.event)
        state = TouchState.SINGLE_TAP_START
    }

    private fun isSinglePointerInMove(request: Request): Boolean {
        if (request.event.actionMasked != MotionEvent.ACTION_MOVE) {
            return false
        }
        val distance = request.focus.distance(request.downFocus)
        val config = ViewConfiguration.get(request.viewContext)
        val touchSlop = config.scaledTouchSlop
        // Compares the value returned by distance against the square of the scaled touch slop.
        return distance > touchSlop * touchSlop
    }

    private fun reset() {
        state = TouchState.IDLE
        events.clear()
    }

    companion object {
        /**
         * Read once when the class is loaded and shared by both timing checks.
         */
        val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout()
    }
}
