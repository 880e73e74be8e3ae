/*
 * Base for screenshot handlers. The companion picks a handler from ServiceLocator by the stored
 * rendering mode and recording settings. capture validates its input, then runs the subclass's
 * renderBitmap between setting and clearing a capturing flag. The flag lives in the companion, so
 * every handler shares it, and isCapturing exposes it to other code. Because it is cleared in
 * finally, it is false again after both success and an exception.
 */
package screenshot

import android.graphics.Bitmap
import android.view.View
import app.core.ServiceLocator
import app.render.Dimensions
import app.util4.SdkPreferences
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import lifecycle2.VideoSize

abstract class ScreenshotTaker {

    companion object {

        private val capturing = AtomicBoolean(false)

        fun createHandler(): ScreenshotTaker {
            val mode = SdkPreferences.renderingMode
            val settings = SdkPreferences.recordingSettings
            // Null settings or a null sensitive value count as not sensitive.
            val isSensitive = settings?.sensitive == true

            // Sensitive recordings always get the no-rendering handler, so mode "native" with
            // sensitive true still lands here.
            return if (mode == "no_rendering" || isSensitive) {
                ServiceLocator.noRenderingScreenshotHandler
            } else if (mode == "native") {
                ServiceLocator.nativeScreenshotHandler
            } else if (mode == "blueprint") {
                ServiceLocator.blueprintScreenshotHandler
            } else if (mode == "icon_blueprint") {
                ServiceLocator.iconBlueprintScreenshotHandler
            } else if (mode == "wireframe") {
                ServiceLocator.wireframeScreenshotHandler
            } else {
                // Any mode value outside the listed ones throws rather than falling back to a
                // default handler.
                throw Exception("Cannot obtain screenshot handler for \"$mode\" rendering mode")
            }
        }

        fun isCapturing(): Boolean {
            return capturing.get()
        }
    }

    @Throws(Exception::class)
    fun capture(
        viewRoots: List<RootViewHandler.ViewRoot>,
        viewRootsSize: Dimensions,
        optimalVideoSize: VideoSize,
        rootViewsToDraw: BooleanArray,
        blacklistedViews: List<WeakReference<View>>,
        whitelistedViews: List<WeakReference<View>>,
        blacklistedClasses: List<Class<Any>>
    ): Bitmap {
        // This check runs before the flag is set, so an empty list never changes isCapturing.
        if (viewRoots.isEmpty()) {
            throw Exception("View roots cannot be empty!")
        }
        capturing.set(true)
        try {
            return renderBitmap(
                viewRoots,
                viewRootsSize,
                optimalVideoSize,
                rootViewsToDraw,
                blacklistedViews,
                whitelistedViews,
                blacklistedClasses
            )
        } catch (e: Exception) {
            throw e
        } finally {
            capturing.set(false)
        }
    }

    abstract fun renderBitmap(
        viewRoots: List<RootViewHandler.ViewRoot>,
        viewRootsSize: Dimensions,
        optimalVideoSize: VideoSize,
        rootViewsToDraw: BooleanArray,
        blacklistedViews: List<WeakReference<View>>,
        whitelistedViews: List<WeakReference<View>>,
        blacklistedClasses: List<Class<Any>>
    ): Bitmap
}
