/*
 * An open PorterTextView whose font hook applies the italic typeface from porterFonts, so
 * subclasses inherit that font unless they override the hook.
 */
package com.zenrevan.android.customerapp.ui.textview

import android.content.Context
import android.util.AttributeSet

import app.ui.fonts.PorterTextView

open class PorterItalicTextView : PorterTextView {
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    override fun applyPorterFont() {
        typeface = porterFonts.italicTypeface
    }
}
