// Stand-in for the Compose image loader's ImageAction (com.seiko compose-imageloader, not served by
// Maven Central): the state of one image request, loading, loaded (as a bitmap) or failed.
package imagemodel

import androidx.compose.ui.graphics.ImageBitmap

sealed interface ImageAction {
    data object Loading : ImageAction

    sealed interface Success : ImageAction

    data class Bitmap(val bitmap: ImageBitmap) : Success

    data class Failure(val error: Throwable) : ImageAction
}
