/*
 * Sets a drawable's bounds and draws it on the held canvas; null bounds skip both and yield null.
 */
package screenshot

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

internal class CanvasDrawer(private val canvas: Canvas) : Function2<Drawable, Rect?, Unit?> {
    override fun invoke(drawable: Drawable, bounds: Rect?) = bounds?.let {
        drawable.bounds = it
        drawable.draw(canvas)
    }
}
