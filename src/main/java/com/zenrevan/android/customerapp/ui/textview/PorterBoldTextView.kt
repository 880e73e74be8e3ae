/*
 * A PorterTextView that overrides the base font hook so the view takes the bold typeface from
 * porterFonts.
 */
package com.zenrevan.android.customerapp.ui.textview

import android.content.Context
import android.util.AttributeSet

import app.ui.fonts.PorterTextView

class PorterBoldTextView : PorterTextView {
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    override fun applyPorterFont() {
        typeface = porterFonts.boldTypeface
    }
}
