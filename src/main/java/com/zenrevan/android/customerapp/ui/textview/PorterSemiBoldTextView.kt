/*
 * An open PorterTextView whose font hook applies the semi-bold typeface from porterFonts; the
 * gradient variant extends it to keep that font.
 */
package com.zenrevan.android.customerapp.ui.textview

import android.content.Context
import android.util.AttributeSet

import app.ui.fonts.PorterTextView

open class PorterSemiBoldTextView : PorterTextView {
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes)

    override fun applyPorterFont() {
        typeface = porterFonts.semiBoldTypeface
    }
}
