/*
 * Estimates a bitmap's average visible colour by sampling a steps-by-steps grid of pixels,
 * optionally inside a rect and inset from its edges, and averaging their RGB channels.
 */
package graphicsutil

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.ColorInt

@ColorInt
fun Bitmap.getAverageColor(
    rect: Rect? = null,
    steps: Int = 10,
    inset: Int = 0,
): Int? {
    // With a width of 100, 10 steps and no inset, the stride is 10, so x runs 0 to 90; a width
    // below the step count divides to 0, which is raised to 1.
    val stepX = (((rect?.width() ?: width) - inset * 2) / steps).coerceAtLeast(1)
    val stepY = (((rect?.height() ?: height) - inset * 2) / steps).coerceAtLeast(1)
    var red = 0
    var green = 0
    var blue = 0
    var colorCount = 0
    for (x in 0 until steps) for (y in 0 until steps) {
        val pixel = try {
            getPixel(
                x * stepX + (rect?.left ?: 0) + inset,
                y * stepY + (rect?.top ?: 0) + inset
            )
        } catch (e: Exception) {
            // Sample points outside the bitmap make getPixel throw, and they are skipped.
            continue
        }
        // Fully transparent pixels are left out, while partly transparent ones count with their
        // raw RGB.
        if (Color.alpha(pixel) != 0) {
            red += Color.red(pixel)
            green += Color.green(pixel)
            blue += Color.blue(pixel)
            colorCount++
        }
    }
    // Null when every sample was skipped or transparent.
    return if (colorCount == 0) null else Color.rgb(
        red / colorCount,
        green / colorCount,
        blue / colorCount
    )
}
