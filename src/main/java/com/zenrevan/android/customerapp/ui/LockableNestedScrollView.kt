package com.zenrevan.android.customerapp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView whose scrolling can be switched off; while it is off, touches neither scroll
 * it nor are taken from its children.
 */
class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollEnabled = true

    fun setScrollEnabled(isEnabled: Boolean) {
        scrollEnabled = isEnabled
    }

    /**
     * Stops a running fling and moves back to the top.
     */
    fun resetScrollState() {
        fling(0)
        scrollTo(0, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        scrollEnabled && super.onTouchEvent(ev)
}
