/*
 * A button that always draws in the bold typeface from the language font provider and shows its
 * label in title case. It also applies compound drawables and a background read from its layout
 * attributes.
 */
package com.zenrevan.android.customerapp.ui.button

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ui.text.porterApplication
import app.di.FontInjectorComponents
import app.ui.drawables.DrawableAttributes
import app.context.factory.LanguageFontProvider
import javax.inject.Inject
import text.toTitleCase

class PorterBoldButton : AppCompatButton {

    @Inject
    lateinit var porterFonts: LanguageFontProvider

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        (context.porterApplication().viewComponent as FontInjectorComponents.FontInjectorComponent).inject(this)
        includeFontPadding = false
        typeface = porterFonts.boldTypeface

        // Apply compound drawables and background declared in the layout attributes
        attributes?.let {
            // Only runs when an attribute set is supplied. The provider is chosen by the running
            // SDK level, and a missing background leaves the default one in place.
            DrawableAttributes(context, it).getProvider(Build.VERSION.SDK_INT).apply {
                drawableComponents.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        drawableLeft, drawableTop, drawableRight, drawableBottom
                    )
                    drawableBackground?.let { background -> setBackgroundDrawable(background) }
                }
                // Called only after every drawable has been read and applied.
                recycle()
            }
        }
    }

    override fun setTextAppearance(
        context: Context,
        resid: Int
    ) {
        // Applying a text appearance can replace the typeface and font padding, so both are set
        // again afterwards.
        super.setTextAppearance(context, resid)
        includeFontPadding = false
        typeface = porterFonts.boldTypeface
    }

    override fun setText(
        text: CharSequence?,
        type: TextView.BufferType?
    ) {
        // Null text stays null. Any spans are lost because the text becomes a plain string before
        // title casing.
        super.setText(text?.toString()?.toTitleCase(), type)
    }
}
