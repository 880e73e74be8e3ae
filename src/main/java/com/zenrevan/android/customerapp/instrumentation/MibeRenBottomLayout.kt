package com.zenrevan.android.customerapp.instrumentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenrevan.android.customerapp.R
import kotlin.properties.Delegates

/**
 * Draws its background with rounded top corners whose radius follows the width of the sheet
 * while it expands and collapses.
 *
 * It does so by drawing a [Path] around as the width(and hence corner radius)
 * changes with the full size of the screen at maximum width and
 * [collapsedWidth] at minimum width.
 */
class MibeRenBottomLayout
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val path: Path = Path()
  private val rect: RectF = RectF()
  private val paint: Paint = Paint()

  private var fullWidth by Delegates.notNull<Int>()
  private var collapsedWidth by Delegates.notNull<Int>()
  private var maxCornerRadius by Delegates.notNull<Float>()
  private var maxLateralMargin by Delegates.notNull<Int>()

  init {
    // LinearLayout skips onDraw by default, so without this the rounded background would never be
    // drawn.
    setWillNotDraw(false)
    paint.color = ContextCompat.getColor(
      context,
      R.color.white
    )
    paint.isAntiAlias = true

    fullWidth = context.resources.displayMetrics.widthPixels
    maxLateralMargin = context.resources.getDimensionPixelSize(R.dimen.track_live_bottom_sheet_margin)
    // Narrowest sheet is the screen width less the margin on both sides.
    collapsedWidth = fullWidth.minus(maxLateralMargin.times(2))
    maxCornerRadius = context.resources.getDimensionPixelSize(R.dimen.track_live_bottom_sheet_corner_radius).toFloat()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    canvas.clipPath(path)
    canvas.drawPath(path, paint)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    // only the top left and top right corners are rounded
    val cornerRadius = cornerRadiusFor(w)

    // The path is rebuilt only on size changes; onDraw reuses it as is.
    path.reset()
    rect.set(0F, 0F, w.toFloat(), h.toFloat())
    path.addRoundRect(
      rect,
      floatArrayOf(
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius,
        0F, 0F,
        0F, 0F
      ),
      Path.Direction.CW
    )
    path.close()
  }

  private fun cornerRadiusFor(width: Int): Float {
    // E.g. fullWidth 1080 and margin 40 give collapsedWidth 1000; a width of 1040 gives 40/80 =
    // 0.5, so half of maxCornerRadius. The radius is max at collapsedWidth and 0 at fullWidth.
    val widthPercentage = (kotlin.math.abs(width.minus(collapsedWidth))).toFloat() / (fullWidth.minus(collapsedWidth)).toFloat()
    return maxCornerRadius.minus(maxCornerRadius.times(widthPercentage))
  }
}
