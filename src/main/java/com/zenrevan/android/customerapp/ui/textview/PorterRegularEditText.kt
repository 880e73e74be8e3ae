/*
 * An AppCompat edit text that pins its typeface to the regular font of an injected
 * LanguageFontProvider with font padding off, both when built and whenever a text appearance is
 * applied.
 */
package com.zenrevan.android.customerapp.ui.textview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import app.di.FontInjectorComponents
import app.context.factory.LanguageFontProvider
import app.ui.text.porterApplication

import javax.inject.Inject

class PorterRegularEditText : AppCompatEditText {
    @Inject
    lateinit var porterFonts: LanguageFontProvider

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        (context.porterApplication().viewComponent as FontInjectorComponents.FontInjectorComponent).inject(this)
        includeFontPadding = false
        typeface = porterFonts.regularTypeface
    }

    override fun setTextAppearance(context: Context, resid: Int) {
        // A text appearance resource can replace the typeface, so the regular font and padding are
        // set again after super.
        super.setTextAppearance(context, resid)
        includeFontPadding = false
        typeface = porterFonts.regularTypeface
    }
}
