/*
 * A button that keeps the regular typeface from the language font provider, even after a text
 * appearance change, and shows its label in title case.
 */
package com.zenrevan.android.customerapp.ui.button

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ui.text.porterApplication
import app.di.FontInjectorComponents
import app.context.factory.LanguageFontProvider
import javax.inject.Inject
import text.toTitleCase

class PorterRegularButton : AppCompatButton {

    @Inject
    lateinit var porterFonts: LanguageFontProvider

    /**
     * Unlike the bold and semi-bold buttons, this one reads no drawable attributes and needs a
     * non-null attribute set.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        (context.porterApplication().viewComponent as FontInjectorComponents.FontInjectorComponent).inject(this)
        includeFontPadding = false
        typeface = porterFonts.regularTypeface
    }

    override fun setTextAppearance(
        context: Context,
        resid: Int
    ) {
        // A text appearance may reset the typeface and padding, so both are reapplied.
        super.setTextAppearance(context, resid)
        includeFontPadding = false
        typeface = porterFonts.regularTypeface
    }

    override fun setText(
        text: CharSequence?,
        type: TextView.BufferType?
    ) {
        // Null stays null, and spans are dropped by the string conversion.
        super.setText(text?.toString()?.toTitleCase(), type)
    }
}
