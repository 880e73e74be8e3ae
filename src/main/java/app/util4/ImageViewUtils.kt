/*
 * Computes the screen rectangle that an ImageView's drawable covers, clipped to the view's visible
 * area. For each scale type it fills the view's image matrix with the scale and translation that
 * type implies. It then maps the drawable bounds through that matrix, shifts the result by padding
 * and the view's position, and intersects it with the visible rectangle.
 */
package app.util4

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.widget.ImageView
import app.common.HelperUtils
import graphicsutil.intersectWith
import graphicsutil.toRectF
import kotlin.math.min
import kotlin.math.roundToInt

object ImageViewUtils {
    /**
     * Indexed by modeIndex below. Only FIT_START, FIT_CENTER and FIT_END reach that lookup, so
     * only indices 1 to 3 are used.
     */
    private val scaleToFitModes = arrayOf<Matrix.ScaleToFit>(
        Matrix.ScaleToFit.FILL, Matrix.ScaleToFit.START, Matrix.ScaleToFit.CENTER, Matrix.ScaleToFit.END
    )

    fun getVisibleImageRect(
        dw: Int, dh: Int, viewRect: Rect, visibleViewRect: Rect, view: ImageView
    ): Rect? {
        val scaleType = view.scaleType
        val imageMatrix = view.imageMatrix
        // This is the content area left for the drawable once padding is removed from the view
        // size.
        val vw = viewRect.width() - view.paddingLeft - view.paddingRight
        val vh = viewRect.height() - view.paddingTop - view.paddingBottom
        // if drawable size is the same as view draw size then no matrix is applied
        val isSame =
            (dw < 0 || vw == dw) && (dh < 0 || vh == dh)
        val rect: Rect
        var mPhotoMatrix = imageMatrix
        // With no positive intrinsic size, or with FIT_XY, the drawable fills the whole padded
        // content area, so the else branch uses vw by vh directly.
        if (dw > 0 && dh > 0 && scaleType != ImageView.ScaleType.FIT_XY) {
            rect = Rect(0, 0, dw, dh)
            val drawableBounds = RectF()
            val viewBounds = RectF()

            if (ImageView.ScaleType.MATRIX == scaleType) {
                // An identity matrix would not move the bounds, so mapping is skipped.
                if (imageMatrix.isIdentity) mPhotoMatrix = null
            } else {
                if (!isSame) {
                    if (ImageView.ScaleType.CENTER == scaleType) {
                        // Draws at natural size, centred and rounded to whole pixels: 100×100 in a
                        // 200×150 area is translated by (50, 25).
                        imageMatrix.setTranslate(
                            ((vw - dw) * 0.5f).roundToInt().toFloat(),
                            ((vh - dh) * 0.5f).roundToInt().toFloat()
                        )
                    } else if (ImageView.ScaleType.CENTER_CROP == scaleType) {
                        val scale: Float
                        val dx: Float
                        var dy = 0f
                        // Cross-multiplied aspect test. When it holds, the drawable is relatively
                        // wider, so height is matched and the horizontal offset comes from
                        // HelperUtils.scaledResidual; for example, 400×200 in 100×100 gives scale
                        // 0.5.
                        if (dw * vh > vw * dh) {
                            scale = vh.toFloat() / dh.toFloat()
                            dx = HelperUtils.scaledResidual(dw.toFloat(), scale, vw.toFloat(), 0.5f)
                        } else {
                            scale = vw.toFloat() / dw.toFloat()
                            dy = HelperUtils.scaledResidual(dh.toFloat(), scale, vh.toFloat(), 0.5f)
                            dx = 0f
                        }
                        imageMatrix.setScale(scale, scale)
                        imageMatrix.postTranslate(
                            dx.roundToInt().toFloat(),
                            dy.roundToInt().toFloat()
                        )
                    } else if (ImageView.ScaleType.CENTER_INSIDE == scaleType) {
                        // Never enlarges: a drawable that already fits keeps scale 1, otherwise
                        // the smaller ratio shrinks it. For example, 400×200 in 100×100 gives
                        // min(0.25, 0.5) = 0.25, so a 100×50 image is offset by (0, 25).
                        val scale: Float = if (dw <= vw && dh <= vh) {
                            1.0f
                        } else {
                            min(vw.toFloat() / dw.toFloat(), vh.toFloat() / dh.toFloat())
                        }
                        val dx = ((vw - dw * scale) * 0.5f).roundToInt().toFloat()
                        val dy = ((vh - dh * scale) * 0.5f).roundToInt().toFloat()
                        imageMatrix.setScale(scale, scale)
                        imageMatrix.postTranslate(dx, dy)
                    } else {
                        drawableBounds.set(0f, 0f, dw.toFloat(), dh.toFloat())
                        viewBounds.set(0f, 0f, vw.toFloat(), vh.toFloat())
                        // The listed ordinal minus one picks the ScaleToFit mode; FIT_CENTER gives
                        // 3 - 1 = 2, which is ScaleToFit.CENTER.
                        val modeIndex = when (scaleType) {
                            ImageView.ScaleType.MATRIX -> 0
                            ImageView.ScaleType.FIT_XY -> 1
                            ImageView.ScaleType.FIT_START -> 2
                            ImageView.ScaleType.FIT_CENTER -> 3
                            ImageView.ScaleType.FIT_END -> 4
                            ImageView.ScaleType.CENTER -> 5
                            ImageView.ScaleType.CENTER_CROP -> 6
                            ImageView.ScaleType.CENTER_INSIDE -> 7
                        } - 1

                        val scaleToFit = scaleToFitModes[modeIndex]
                        imageMatrix.setRectToRect(drawableBounds, viewBounds, scaleToFit)
                    }
                } else {
                    // When the sizes already match, no scaling applies, so the bounds stay
                    // unmapped.
                    mPhotoMatrix = null
                }
            }

            // Maps the drawable bounds into content coordinates and rounds the result back into
            // rect, which becomes the returned rectangle.
            with(rect.toRectF()) {
                mPhotoMatrix?.mapRect(this)
                round(rect)
            }
        } else {
            rect = Rect(0, 0, vw, vh)
        }
        // Padding comes first, then the view's own origin, moving into viewRect's coordinate
        // space; visibleViewRect must be in that same space for the intersection to mean anything.
        rect.offset(view.paddingLeft, view.paddingTop)
        rect.offset(viewRect.left, viewRect.top)
        return rect.intersectWith(visibleViewRect)
    }

}
