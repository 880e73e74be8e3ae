/*
 * Template for screenshot renderers. renderBitmap allocates a bitmap the size of the view roots
 * and walks the roots in list order. For each root it darkens the canvas by the window's dim
 * amount, collects rendering items through the subclass's createViewFilter, and hands them with
 * the root's index to drawViews. Later roots therefore paint over earlier ones.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.render.Dimensions
import app.render.RenderingListItem
import app.render.ViewPredicate
import graphicsutil.DrawableProvider
import graphicsutil.WindowDimUtils
import lifecycle2.VideoSize
import java.lang.ref.WeakReference

abstract class ScreenshotRenderer : ScreenshotTaker() {
    override fun renderBitmap(
        viewRoots: List<ViewRootHandler.ViewRoot>,
        viewRootsSize: Dimensions,
        optimalVideoSize: VideoSize,
        rootViewsToDraw: BooleanArray,
        blacklistedViews: List<WeakReference<View>>,
        whitelistedViews: List<WeakReference<View>>,
        blacklistedClasses: List<Class<Any>>,
    ): Bitmap {
        // create a bitmap and canvas
        val bitmap = Bitmap.createBitmap(
            viewRootsSize.width,
            viewRootsSize.height,
            Bitmap.Config.ARGB_8888
        )
        // A single canvas is shared by all roots, so each root's drawing lands on top of the
        // previous ones.
        val canvas = Canvas(bitmap)

        // collect all rendering items
        viewRoots.forEachIndexed { index, viewRoot ->
            // draw a dark layer for the window's dim amount
            val alpha = WindowDimUtils.getDimAmount(viewRoot.lp)
            if (alpha != null) {
                // Black with this alpha darkens everything already drawn for earlier roots; the
                // value is truncated to an integer before it is used as the alpha channel.
                canvas.drawARGB(alpha.toFloat().toInt(), 0, 0, 0)
            }

            // createViewFilter is called once per root, so a new predicate is built each time.
            val items = DrawableProvider.collectRenderingItems(
                viewRoot.view,
                createViewFilter()
            )

            // draw the views
            drawViews(bitmap, canvas, index, items)
        }
        // The result is at full view-root size; optimalVideoSize and the view and class lists are
        // not used here.
        return bitmap
    }

    /**
     * Supplies the predicate that decides which views are collected for drawing.
     */
    abstract fun createViewFilter(): ViewPredicate

    /**
     * index is the root's position in viewRoots, so 0 is the first root drawn.
     */
    abstract fun drawViews(
        bitmap: Bitmap,
        canvas: Canvas,
        index: Int,
        viewsCollected: List<RenderingListItem>
    )
}
