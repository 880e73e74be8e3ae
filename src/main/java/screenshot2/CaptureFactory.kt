package screenshot2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the screenshot capturer of one view: the view is drawn into a bitmap on the main thread
 * and the bitmap is put in the media store, whose uri the WhatsApp share attaches.
 */
object CaptureFactory {

    fun create(view: View): ScreenshotCapturer = object : ScreenshotCapturer {
        override suspend fun invoke(): String {
            val bitmap = withContext(Dispatchers.Main) {
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    .also { view.draw(Canvas(it)) }
            }
            return withContext(Dispatchers.IO) {
                MediaStore.Images.Media.insertImage(view.context.contentResolver, bitmap, "order_details", null)
                    ?: throw IllegalStateException("Screenshot could not be stored")
            }
        }
    }
}
