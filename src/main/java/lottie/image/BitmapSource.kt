/*
 * Turns image data into a Compose ImageBitmap at a requested size, where EncodedBitmap decodes its
 * bytes once at construction and reuses that result for every call.
 */
package lottie.image

import androidx.compose.ui.graphics.ImageBitmap
import app.text3.BitmapDecoder
import app.lottie.font.resize

interface BitmapSource {

    fun toBitmap(width: Int, height: Int): ImageBitmap

    class EncodedBitmap(bytes: ByteArray) : BitmapSource {
        val bitmap: ImageBitmap
        init {
            bitmap = BitmapDecoder.fromBytes(ImageBitmap.Companion, bytes)
        }

        // Scales only when the requested size differs from the decoded one
        override fun toBitmap(width: Int, height: Int): ImageBitmap {
            if (bitmap.width != width || bitmap.height != height) {
                return bitmap.resize(width, height)
            }

            // The decoded instance itself is returned, so callers asking for the native size share
            // one bitmap.
            return bitmap
        }
    }


}
