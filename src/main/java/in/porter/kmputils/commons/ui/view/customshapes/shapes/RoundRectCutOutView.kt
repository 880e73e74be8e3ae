/*
 * Shapes a view into a rounded rectangle with a semicircular notch in the middle of its left and
 * right edges, and can stroke that outline as a border. The init block reads the corner radii,
 * cut-out radius and border from attributes and installs a clip path provider. One path builder
 * serves both the clip, built from the padding box, and the border path, built in
 * requiresShapeUpdate inset by half the stroke. dispatchDraw strokes that stored path, so it shows
 * the shape from the last update.
 */
package `in`.porter.kmputils.commons.ui.view.customshapes.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import app.ui.res.StyleableResources
import app.graphics.clip.ClipPathProvider
import shapeview.ShapeClipView
import kotlin.math.abs

/**
 * A generic round rect cut-out view that Cuts a circle-out of a rounded rectangle. Allows variable corner radius per each corner and also allows specifying a border to the view.
 * The cut-out is drawn at the middle of the shape automatically.
 * */
class RoundRectCutOutView(context: Context, attrs: AttributeSet?) : ShapeClipView(context, attrs) {


    /**
     * Reused by the clip provider so each clip path call fills the same rect instead of allocating
     * one.
     */
    private val scratchRect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Border geometry, filled only in requiresShapeUpdate and stroked in dispatchDraw.
     */
    private val shapeBounds = RectF()
    private val shapePath = Path()

    /**
     * All bits set, which as an ARGB int is opaque white; kept when attrs or the borderColor
     * attribute is absent.
     */
    @ColorInt
    private var borderColor = -0x1

    private var topLeftRadius: Float = 0F

    private var topRightRadius: Float = 0F

    private var bottomLeftRadius: Float = 0F

    private var bottomRightRadius: Float = 0F

    private var borderWidth: Float = 0F

    private var cutoutRadius: Float = 0F


    init {
        if (attrs != null) {
            val ta =
                context.obtainStyledAttributes(attrs, StyleableResources.RoundRectCutOutView)
            // Read first because it is the fallback for each corner below, e.g. corner radius 16px
            // with only topLeft set to 0 gives 0, 16, 16, 16.
            val radius = ta.getDimensionPixelSize(
                StyleableResources.RoundRectCutOutView_shape_corner_radius,
                0
            )
            topLeftRadius = ta.getDimensionPixelSize(
                StyleableResources.RoundRectCutOutView_shape_roundRect_topLeftRadius,
                radius
            ).toFloat()
            topRightRadius = ta.getDimensionPixelSize(
                StyleableResources.RoundRectCutOutView_shape_roundRect_topRightRadius,
                radius
            ).toFloat()
            bottomLeftRadius = ta.getDimensionPixelSize(
                StyleableResources.RoundRectCutOutView_shape_roundRect_bottomLeftRadius,
                radius
            ).toFloat()
            bottomRightRadius = ta.getDimensionPixelSize(
                StyleableResources.RoundRectCutOutView_shape_roundRect_bottomRightRadius,
                radius
            ).toFloat()
            borderColor = ta.getColor(
                StyleableResources.RoundRectCutOutView_shape_roundRect_borderColor,
                borderColor
            )
            borderWidth = ta.getDimensionPixelSize(
                StyleableResources.RoundRectCutOutView_shape_roundRect_borderWidth,
                borderWidth.toInt()
            ).toFloat()

            cutoutRadius = ta.getDimensionPixelSize(
                StyleableResources.RoundRectCutOutView_shape_cutout_radius,
                cutoutRadius.toInt()
            ).toFloat()
            ta.recycle()
        }

        // Stroke style makes drawPath outline the shape instead of filling it.
        borderPaint.style = Paint.Style.STROKE
        clipPathCreator = object : ClipPathProvider {
            override fun requiresBitmap(): Boolean = false

            // The clip rect is the area inside the padding; each radius is capped by the full size.
            override fun createClipPath(width: Int, height: Int): Path {
                scratchRect.set(
                    paddingLeft.toFloat(),
                    paddingTop.toFloat(),
                    width.toFloat() - paddingRight,
                    height.toFloat() - paddingBottom
                )
                return buildRoundRectPath(
                    scratchRect,
                    limitSize(topLeftRadius, width.toFloat(), height.toFloat()),
                    limitSize(topRightRadius, width.toFloat(), height.toFloat()),
                    limitSize(bottomRightRadius, width.toFloat(), height.toFloat()),
                    limitSize(bottomLeftRadius, width.toFloat(), height.toFloat())
                )
            }
        }
    }

    // Caps size at the smaller of the two given bounds
    internal fun limitSize(size: Float, width: Float, height: Float): Float {
        // Example: size 40 with width 100 and height 60 stays 40, size 80 becomes 60;
        // buildRoundRectPath then caps again at half the smaller side.
        return size.coerceAtMost(width.coerceAtMost(height))
    }

    /**
     * Builds the closed outline with the given corners and both cut-outs of cutoutRadius; clip and
     * border share it, so they keep the same shape.
     */
    private fun buildRoundRectPath(
        rect: RectF, topLeftRadius: Float, topRightRadius: Float,
        bottomRightRadius: Float, bottomLeftRadius: Float
    ): Path {
        val path = Path()
        val left = rect.left
        val top = rect.top
        val bottom = rect.bottom
        val right = rect.right

        val widthMinusCorners = rect.width() / 2.0f
        val heightMinusCorners = rect.height() / 2.0f

        // A corner takes at most half the shorter side: a 200x100 rect gives maxRadius 50, so
        // radius 70 becomes 50, and abs turns -10 into 10.
        val maxRadius = widthMinusCorners.coerceAtMost(heightMinusCorners)
        var topLeftRadiusAbs = abs(topLeftRadius)
        var topRightRadiusAbs = abs(topRightRadius)
        var bottomRightRadiusAbs = abs(bottomRightRadius)
        var bottomLeftRadiusAbs = abs(bottomLeftRadius)

        if (topLeftRadiusAbs > maxRadius) topLeftRadiusAbs = maxRadius
        if (topRightRadiusAbs > maxRadius) topRightRadiusAbs = maxRadius
        if (bottomRightRadiusAbs > maxRadius) bottomRightRadiusAbs = maxRadius
        if (bottomLeftRadiusAbs > maxRadius) bottomLeftRadiusAbs = maxRadius
        // The two cut-out circles sit on the left and right edges, at the vertical middle.
        val midLeft = PointF(left, (top + bottom) / 2.0f)
        val midRight = PointF(right, (top + bottom) / 2.0f)
        val cutoutRect = RectF(
            midLeft.x - cutoutRadius,
            midLeft.y - cutoutRadius,
            midLeft.x + cutoutRadius,
            midLeft.y + cutoutRadius
        )
        val cutoutRect2 = RectF(
            midRight.x - cutoutRadius,
            midRight.y - cutoutRadius,
            midRight.x + cutoutRadius,
            midRight.y + cutoutRadius
        )
        // Corner ovals are squares of side twice the radius, and each corner arc sweeps -90,
        // turning counterclockwise on screen from one edge to the next.
        path.moveTo(left + topLeftRadiusAbs, top)
        path.lineTo(right - topRightRadiusAbs, top)
        path.arcTo(
            RectF(
                left,
                top,
                left + (topLeftRadiusAbs * 2),
                top + (topLeftRadiusAbs * 2)
            ), 270f, -90f
        )

        // Goes down the left edge to the top of the left circle, then the arc below sweeps +180
        // from 270 through 0 to 90; with top 0, bottom 100 and cutoutRadius 12 it runs from y 38
        // through a point 12 inside the edge to y 62, notching inward.
        path.lineTo(left, cutoutRect.top)

        // Cutout
        path.arcTo(cutoutRect, 270f, 180f, false)
        path.lineTo(left, bottom - bottomLeftRadiusAbs)
        path.arcTo(
            RectF(
                left,
                bottom - (bottomLeftRadiusAbs * 2),
                left + (bottomLeftRadiusAbs * 2),
                bottom
            ), 180f, -90f
        )
        path.lineTo(right - bottomRightRadiusAbs, bottom)
        path.arcTo(
            RectF(
                right - (bottomRightRadiusAbs * 2),
                bottom - (bottomRightRadiusAbs * 2),
                right,
                bottom
            ), 90f, -90f
        )
        // Mirror of the left side: up the right edge to the circle's bottom, then +180 from 90
        // through 180 to 270, also curving inward.
        path.lineTo(right, cutoutRect2.bottom)

        // Cutout
        path.arcTo(cutoutRect2, 90f, 180f, false)
        path.lineTo(right, top + topRightRadiusAbs)
        path.arcTo(
            RectF(
                right - (topRightRadiusAbs * 2),
                top,
                right,
                top + (topRightRadiusAbs * 2)
            ), 0f, -90f
        )
        // Closing joins the end of the top-right arc back to the starting point on the top edge.
        path.close()
        return path
    }


    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Zero width, the default, draws no border; drawing after super puts the stroke over the
        // children.
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth
            borderPaint.color = borderColor
            canvas.drawPath(shapePath, borderPaint)
        }
    }


    override fun requiresShapeUpdate() {
        // Indexed assignment calls RectF.set(left, top, right, bottom); insetting by half the
        // stroke keeps it inside the padding box, e.g. width 4 insets by 2, so the stroke spans 0
        // to 4 from the padding edge.
        shapeBounds[paddingLeft + borderWidth / 2f, paddingTop + borderWidth / 2f, width - (borderWidth / 2f) - paddingRight] =
            height - (borderWidth / 2f) - paddingBottom
        shapePath.set(
            buildRoundRectPath(
                shapeBounds,
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius
            )
        )
        // The border uses the current size, padding and radii, so this must run again after any of
        // them change for the border to match.
        super.requiresShapeUpdate()
    }

}
