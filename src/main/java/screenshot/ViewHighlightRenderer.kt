/*
 * Draws a wireframe of the screen: each collected view becomes a filled rectangle with an outline
 * instead of its real content. When highlighting is on, a white-tinted icon is centred over views
 * of the listed kinds. Paints are built lazily from device settings, once per renderer instance.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CalendarView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Space
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import android.widget.VideoView
import app.render.RenderingListItem
import app.render.ViewPredicate
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import customview.ExcludedView
import graphicsutil.DrawableProvider
import graphicsutil.DrawableUtils2
import smartlook.facade.DeviceCapability

class ViewHighlightRenderer(private val highlightEnabled: Boolean) : ScreenshotRenderer() {
    /**
     * The companion lambdas serve as lazy initializers, so each renderer builds its own Paint on
     * first use.
     */
    private val viewStrokePaint: Paint by lazy(strokePaint)

    private val viewFillPaint: Paint by lazy(fillPaint)

    private val viewFillShadowPaint: Paint by lazy(shadowPaint)

    override fun drawViews(
        bitmap: Bitmap,
        canvas: Canvas,
        index: Int,
        renderingList: List<RenderingListItem>
    ) {
        // draw a solid background
        val fillRect = renderingList.first().visibleViewRect
        // Root 0 uses the plain fill, while later roots get the shadowed fill so they stand out
        // from what lies beneath them.
        val paint = if (index == 0) viewFillPaint else viewFillShadowPaint
        canvas.drawRect(fillRect, paint)

        // draw each view on the canvas
        for (item in renderingList) {
            // Fill comes before stroke so each outline sits on its own fill and hides views drawn
            // earlier underneath.
            canvas.drawRect(item.visibleViewRect, viewFillPaint)
            canvas.drawRect(item.visibleViewRect, viewStrokePaint)
            if (highlightEnabled && isExcludedByHighlight(item.view)) {
                val drawBounds = Rect()
                val gravity = Gravity.CENTER
                // Centres an iconSize square in the view's rect; for a 0,0,200,100 rect and a 48
                // icon, drawBounds becomes 76,26,124,74.
                Gravity.apply(
                    gravity,
                    DeviceCapability.iconSize().toInt(),
                    DeviceCapability.iconSize().toInt(),
                    item.visibleViewRect,
                    drawBounds
                )
                val iconBitmap = DrawableProvider.getDrawable(item.view)
                // Views without a drawable get only their rectangle.
                if (iconBitmap != null) {
                    // Bounds must be set before draw, or the drawable has no area to paint into.
                    iconBitmap.bounds = drawBounds
                    DrawableUtils2.applyTint(iconBitmap, Color.WHITE)
                    iconBitmap.draw(canvas)
                }
            }
        }
    }

    /**
     * Gives the same view classification used for icons as the exclusion test, and treats Space
     * views as space.
     */
    override fun createViewFilter(): ViewPredicate = object : ViewPredicate {
        override fun isSpaceView(view: View): Boolean = view is Space

        override fun shouldExclude(view: View): Boolean = isExcludedByHighlight(view)
    }

    companion object {
        /**
         * A lambda rather than a Paint, so every invocation creates a new Paint.
         */
        private val strokePaint = {
            android.graphics.Paint().apply {
                color = DeviceCapability.strokeColor()
                style = android.graphics.Paint.Style.STROKE
                strokeWidth = DeviceCapability.strokeWidth()
            }
        }

        private val fillPaint = {
            android.graphics.Paint().apply {
                color = DeviceCapability.fillColor()
                style = android.graphics.Paint.Style.FILL
            }
        }

        private val shadowPaint = {
            android.graphics.Paint().apply {
                color = DeviceCapability.fillColor()
                style = android.graphics.Paint.Style.FILL
                // A zero offset spreads the shadow evenly on all sides.
                setShadowLayer(
                    DeviceCapability.shadowRadius(),
                    0f,
                    0f,
                    Color.BLACK
                )
            }
        }

        /**
         * Declared as an extension on the renderer inside the companion, so it can only be called
         * with a renderer as receiver.
         */
        private fun ViewHighlightRenderer.isExcludedByHighlight(
            view: View
        ): Boolean {
            return try {
                // Substring checks on the simple class name also match classes not referenced
                // directly; for example, CustomMapView matches MapView.
                view is WebView ||
                    view is Button ||
                    view is TextView ||
                    view is ImageView ||
                    view is EditText ||
                    view is Switch ||
                    view is DatePicker ||
                    view is TimePicker ||
                    view is ProgressBar ||
                    view is VideoView ||
                    view is TextureView ||
                    view is SurfaceView ||
                    view is CalendarView ||
                    view is RatingBar ||
                    view is ImageButton ||
                    view is Spinner ||
                    view is WebView ||
                    view.javaClass.simpleName.contains("AdView") ||
                    view.javaClass.simpleName.contains("MapView") ||
                    view is FloatingActionButton ||
                    view is Chip ||
                    view is ExcludedView
            } catch (t: Throwable) {
                // Any throwable during the checks counts as not matching.
                false
            }
        }
    }
}
