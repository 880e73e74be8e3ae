/*
 * Reduces drawables to lists of DrawableState, each wrapping a plain drawable (often a solid
 * ColorDrawable that stands in for image content) plus an optional gravity. Inset and state-list
 * drawables unwrap to their inner or current drawable, and layer lists recurse into each layer.
 * Bitmaps and vectors are rasterised and reduced to one colour through getAverageColor, while
 * colour, gradient, shape and nine-patch drawables are copied through their constant state.
 */
package graphicsutil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.VectorDrawable
import androidx.annotation.ColorInt
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import app.render.DrawableState

/**
 * Ripple drawables are only included when [strictMode] is true.
 */
fun Drawable.getSimplifiedDrawables(
    strictMode: Boolean = false,
): List<DrawableState> {
    return when {
        this is RippleDrawable -> if (strictMode) {
            cloneDrawable()?.let { listOf(DrawableState(it)) } ?: listOf()
        } else {
            listOf()
        }
        // The recursive call uses the default strictMode of false, so a ripple nested here yields
        // nothing.
        this is InsetDrawable -> drawable?.getSimplifiedDrawables() ?: listOf()
        // Only the drawable for the currently active state is simplified.
        this is StateListDrawable -> ({ current.getSimplifiedDrawables() })()
        this is BitmapDrawable -> {
            // The colour filter is applied first, so the average matches the colour that is
            // actually drawn.
            val bitmap = getCorrectlyColoredBitmap()
            bitmap.getAverageColor()?.let {
                listOf(
                    DrawableState(
                        ColorDrawable(it),
                        gravity
                    )
                )
            } ?: listOf()
        }
        this is ColorDrawable || this is GradientDrawable || this is ShapeDrawable || this is NinePatchDrawable -> {
            cloneDrawable()?.let { listOf(DrawableState(it)) } ?: listOf()
        }
        this is DrawerArrowDrawable -> {
            listOf(DrawableState(ColorDrawable(this.paint.color)))
        }
        this is VectorDrawable -> {
            val bitmap = toBitmap()
            bitmap?.getAverageColor()?.let {
                listOf(DrawableState(ColorDrawable(it)))
            } ?: listOf()
        }
        // Each layer keeps only the last state from its own simplification, with that state's
        // gravity set to the layer's gravity; a layer is dropped when it is null, cannot be cloned
        // or simplifies to nothing.
        this is LayerDrawable -> {
            (0 until numberOfLayers)
                .map { index ->
                    getDrawable(index)?.cloneDrawable()
                        ?.getSimplifiedDrawables()?.lastOrNull()
                        ?.also { drawableState ->
                            drawableState.gravity = getLayerGravity(index)
                        }
                }
                .mapNotNull { it }
        }
        else -> listOf()
    }
}

/**
 * Returns null when there is no constant state; the copy takes this drawable's bounds.
 */
fun Drawable.cloneDrawable(): Drawable? {
    return constantState?.newDrawable()?.also { it.bounds = bounds }
}

/**
 * Draws the vector at its intrinsic size, which also sets this drawable's bounds to that size.
 */
fun VectorDrawable.toBitmap(): Bitmap? {
    val bitmap = Bitmap.createBitmap(
        intrinsicWidth,
        intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Without a colour filter, the drawable's own bitmap is returned rather than a filtered copy.
 */
fun BitmapDrawable.getCorrectlyColoredBitmap(): Bitmap {
    return colorFilter?.let { filter ->
        val paint = Paint()
        paint.colorFilter = filter
        val bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawBitmap(this.bitmap, 0f, 0f, paint)
        bitmap
    } ?: this.bitmap
}

fun Drawable.applyTint(@ColorInt tint: Int) {
    setTint(tint)
}
