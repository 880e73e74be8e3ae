/*
 * A frame layout that passes every touch event through it to an optional callback before its
 * children get it. It also times a long-press window on a handler tied to the constructing
 * thread's looper.
 */
package com.zenrevan.android.customerapp.ui

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

class TouchEventWrapperLayout : FrameLayout {
    var onTouchEventListener: ((MotionEvent) -> Boolean)? = null
    private val handler = Handler()
    /**
     * Runs only if a press lasts the system long-press timeout with no move, up or cancel in
     * between. It then clears the handler's callbacks and messages for the token 0.
     */
    private val longPressRunnable = Runnable {
        handler.removeCallbacksAndMessages(0)
    }

    constructor(context: Context,
                attributeSet: AttributeSet?) : super(context, attributeSet) {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                handler.removeCallbacks(longPressRunnable)
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPressRunnable)
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPressRunnable)
            }
        }
        // The listener's Boolean result is ignored, and dispatch always continues through the base
        // class.
        onTouchEventListener?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }
}
