package com.zenrevan.android.customerapp.ui.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

/**
 * The semi-bold text view with the theme's selectable-item ripple drawn over it when tapped.
 */
class PorterSemiBoldTextViewWithRipple(context: Context, attributes: AttributeSet?) :
    PorterSemiBoldTextView(context, attributes) {

    init {
        val ripple = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)) {
            foreground = context.getDrawable(ripple.resourceId)
        }
    }
}
