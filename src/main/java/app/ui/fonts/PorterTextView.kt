/*
 * Base text view that injects a LanguageFontProvider, applies compound drawables and a background
 * read from XML attributes, and then asks the subclass to apply its font. Injection runs first in
 * init, so porterFonts is set before applyPorterFont runs.
 */
package app.ui.fonts

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.context.factory.LanguageFontProvider
import app.di.FontInjectorComponents
import app.ui.drawables.DrawableAttributes
import app.ui.text.porterApplication
import javax.inject.Inject

abstract class PorterTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    @Inject
    lateinit var porterFonts: LanguageFontProvider

    init {
        (context.porterApplication().viewComponent as FontInjectorComponents.FontInjectorComponent).inject(this)
        // Font padding and drawables from attributes are applied only when the view is inflated
        // with attrs.
        if (attrs != null) {
            includeFontPadding = false

            val typedArray = DrawableAttributes(context, attrs)

            // The drawable provider is chosen by the running SDK version and is recycled once its
            // drawables have been set.
            typedArray
                .getProvider(Build.VERSION.SDK_INT)
                .also { provider ->
                    val drawableComponents = provider.drawableComponents
                    setCompoundDrawablesWithIntrinsicBounds(
                        drawableComponents.drawableLeft,
                        drawableComponents.drawableTop,
                        drawableComponents.drawableRight,
                        drawableComponents.drawableBottom
                    )
                    drawableComponents.drawableBackground?.let(::setBackgroundDrawable)
                    provider.recycle()
                }
        }
        // This is called while the base class is still being constructed, so a subclass's own
        // property initializers have not run yet.
        applyPorterFont()
    }

    abstract fun applyPorterFont()

    override fun setTypeface(tf: Typeface?, style: Int) {
        // The tf argument is ignored; the current typeface is kept and only the style is applied,
        // so a style change cannot replace the font set by applyPorterFont.
        val font = typeface
        when (style) {
            Typeface.BOLD -> super.setTypeface(font, Typeface.BOLD)
            Typeface.ITALIC -> super.setTypeface(font, Typeface.ITALIC)
            Typeface.BOLD_ITALIC -> super.setTypeface(font, Typeface.BOLD_ITALIC)
            else -> super.setTypeface(font)
        }
    }
}
