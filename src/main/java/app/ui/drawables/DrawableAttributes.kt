package app.ui.drawables

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import app.resources.StyleableResourceIds

/** The compound drawables and background that a Porter text view or button declares in its layout attributes. */
class DrawableAttributes(private val context: Context, attrs: AttributeSet) {
    private val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableResourceIds.PorterTextView)

    /** Before Lollipop a vector drawable can't come from the typed array, so it is read by its resource id. */
    fun getProvider(sdkInt: Int): DrawableProvider = DrawableProvider(sdkInt >= Build.VERSION_CODES.LOLLIPOP)

    inner class DrawableProvider(private val fromTypedArray: Boolean) {
        val drawableComponents = DrawableComponents(
            drawable(StyleableResourceIds.PorterTextView_drawableLeftCompat),
            drawable(StyleableResourceIds.PorterTextView_drawableTopCompat),
            drawable(StyleableResourceIds.PorterTextView_drawableRightCompat),
            drawable(StyleableResourceIds.PorterTextView_drawableBottomCompat),
            drawable(StyleableResourceIds.PorterTextView_backgroundCompat)
        )

        private fun drawable(index: Int): Drawable? =
            if (fromTypedArray) typedArray.getDrawable(index)
            else typedArray.getResourceId(index, 0).takeIf { it != 0 }?.let { AppCompatResources.getDrawable(context, it) }

        fun recycle() = typedArray.recycle()
    }
}

class DrawableComponents(
    val drawableLeft: Drawable?,
    val drawableTop: Drawable?,
    val drawableRight: Drawable?,
    val drawableBottom: Drawable?,
    val drawableBackground: Drawable?
)
