/*
 * Gives an Android Paint a normal-style blur mask with the given pixel radius.
 */
package app.ui.modifier

import android.graphics.BlurMaskFilter
import android.graphics.Paint

fun Paint.setMaskFilter(blurRadiusPx: Float) {
    maskFilter = BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL)
}
