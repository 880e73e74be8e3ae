package com.zenrevan.android.customerapp.ui.textview

import android.content.Context
import android.util.AttributeSet

import app.ui.fonts.PorterTextView

/**
 * Open so subclasses, including the gradient view, keep the regular typeface.
 */
open class PorterRegularTextView : PorterTextView {
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    override fun applyPorterFont() {
        typeface = porterFonts.regularTypeface
    }
}
