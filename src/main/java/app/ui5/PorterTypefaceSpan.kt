/*
 * Text span that ignores the family name given to TypefaceSpan and sets the injected provider's
 * semi-bold typeface on the paint. The dependency is injected in init, so porterFonts is set
 * before any draw or measure call.
 */
package app.ui5

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.TypefaceSpan
import app.context.factory.LanguageFontProvider
import app.di.FontInjectorComponents
import app.ui.text.porterApplication
import javax.inject.Inject

class PorterTypefaceSpan(context: Context, bottomNavigationFontType: String? = null) : TypefaceSpan(bottomNavigationFontType) {

    @Inject
    lateinit var porterFonts: LanguageFontProvider

    //region Initialization
    init {
        (context.porterApplication().viewComponent as FontInjectorComponents.FontInjectorComponent).inject(this)
    }
    //endregion

    //region Methods

    private fun applyCustomTypeFace(paint: Paint) {
        paint.typeface = porterFonts.semiBoldTypeface
    }

    //endregion

    override fun updateDrawState(paint: TextPaint) {
        applyCustomTypeFace(paint)
    }

    /**
     * Measuring with the same typeface as drawing keeps the laid-out width matching the rendered
     * glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint)
    }

}
