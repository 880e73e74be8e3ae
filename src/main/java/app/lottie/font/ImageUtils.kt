package app.lottie.font

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntSize

/**
 * One Paint is shared by every resize call rather than created per draw.
 */
private val paint = Paint()

private fun isBase64Data(data: String): Boolean =
    data.startsWith("data:") && data.contains("base64,")

fun ImageBitmap.resize(
    width: Int,
    height: Int
): ImageBitmap {
    // When width and height already match, the same bitmap is returned rather than a new one.
    if(this.width == width && this.height == height) return this
    val target = ImageBitmap(
        width = width,
        height = height
    )
    val canvas = Canvas(target)
    canvas.drawImageRect(
        image = this,
        dstSize = IntSize(width, height),
        paint = paint
    )
    return target
}
