/*
 * Produces a blank bitmap filled with the device's screenshot colour instead of drawing any views,
 * and keeps one cached bitmap that is reused while the requested video size stays the same. All
 * the view-root and filter arguments are ignored.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.render.Dimensions
import lifecycle2.VideoSize
import smartlook.facade.DeviceCapability
import java.lang.ref.WeakReference

internal class CachedScreenshotRenderer : ScreenshotTaker() {
    /**
     * Public and mutable, so setting it to null forces a new bitmap on the next render.
     */
    var cachedBitmap: Bitmap? = null

    override fun renderBitmap(
        viewRoots: List<ViewRootHandler.ViewRoot>,
        viewRootsSize: Dimensions,
        optimalVideoSize: VideoSize,
        rootViewsToDraw: BooleanArray,
        blacklistedViews: List<WeakReference<View>>,
        whitelistedViews: List<WeakReference<View>>,
        blacklistedClasses: List<Class<Any>>
    ): Bitmap {
        val bitmap: Bitmap?
        if (cachedBitmap == null) {
            bitmap = createBlankBitmap(optimalVideoSize)
            cachedBitmap = bitmap
        } else {
            // For example, a cached 720x1280 bitmap is reused for a 720x1280 request but replaced
            // for a 1080x1920 one.
            if (optimalVideoSize.width != cachedBitmap?.width || optimalVideoSize.height != cachedBitmap?.height) {
                bitmap = createBlankBitmap(optimalVideoSize)
                cachedBitmap = bitmap
            }
        }
        // The fallback returns an uncached bitmap if the field has been cleared in the meantime.
        return cachedBitmap ?: createBlankBitmap(optimalVideoSize)
    }

    companion object {
        private fun createBlankBitmap(videoSize: VideoSize): Bitmap {
            // ARGB_8888 stores four bytes per pixel.
            val bitmap = Bitmap.createBitmap(
                videoSize.width,
                videoSize.height,
                Bitmap.Config.ARGB_8888
            )
            Canvas(bitmap).drawColor(DeviceCapability.screenshotColor())
            return bitmap
        }
    }
}
