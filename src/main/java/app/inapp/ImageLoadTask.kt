/*
 * Loads src into imageView with Glide, applying a RadiusTransformation built from the image style
 * and radius, and logs each outcome. The first try picks a request type and the second starts the
 * load. A failure in either is logged at level 1 and ends the run without rethrowing.
 */
package app.inapp

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import app.inapp.style.ImageStyle
import sdk.core.InstanceContext as SdkInstance
import transformation.RadiusTransformation

class ImageLoadTask(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val imageView: ImageView,
    private val src: Any,
    private val payload: ImageStyle,
    private val radius: Float,
    private val isGif: Boolean
) : Runnable {
    override fun run() {
        val requestManager = try {
            val manager = Glide.with(context)
            // A Bitmap src is checked first, so it loads as a bitmap even when isGif is true. Any
            // other src needs isGif, or the throw below skips loading entirely.
            if (src is Bitmap) {
                sdkInstance.logger.log { ImageLoadLogs.LoadBitmapLog.instance.invoke() }
                manager.asBitmap()
            } else if (isGif) {
                sdkInstance.logger.log { ImageLoadLogs.LoadGifLog.instance.invoke() }
                manager.asGif()
            } else {
                throw Exception("loadImage(): src type is not supported")
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { ImageLoadLogs.LoadErrorLog.instance.invoke() }
            return
        }

        try {
            requestManager
                .transform(RadiusTransformation(payload, radius))
                .load(src)
                .into(imageView)

            sdkInstance.logger.log { ImageLoadLogs.LoadSuccessLog.instance.invoke() }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { ImageLoadLogs.LoadErrorLog.instance.invoke() }
        }
    }
}
