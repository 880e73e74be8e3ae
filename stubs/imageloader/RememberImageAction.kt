// Stand-in for the Compose image loader's rememberImageAction / rememberImageActionPainter
// (com.seiko compose-imageloader, not served by Maven Central): loads the image at a URL on the IO
// dispatcher, decodes it with BitmapFactory and paints it; no cache.
package imageloader

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import imagemodel.ImageAction
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun rememberImageAction(url: String): State<ImageAction> =
    produceState<ImageAction>(ImageAction.Loading, url) {
        value = withContext(Dispatchers.IO) {
            try {
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                    ?: throw IllegalStateException("cannot decode image at $url")
                ImageAction.Bitmap(bitmap.asImageBitmap())
            } catch (e: Exception) {
                ImageAction.Failure(e)
            }
        }
    }

@Composable
fun rememberImageActionPainter(action: ImageAction): Painter = remember(action) {
    when (action) {
        is ImageAction.Bitmap -> BitmapPainter(action.bitmap)
        else -> ColorPainter(Color.Transparent)
    }
}
