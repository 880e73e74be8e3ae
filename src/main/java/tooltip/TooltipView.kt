/*
 * Draws a dimmed overlay with a rounded hole cut where the anchor sits, and places a separately
 * inflated tooltip label above that hole. This setup happens on the first draw with a nonzero
 * size: the hole rectangle and the backing bitmap are fixed then, and the label is added to the
 * container and positioned once it has been laid out. Tapping the overlay calls onDismiss, and
 * leaving the window removes the label, so TooltipManager only has to remove the overlay itself.
 */
package tooltip

import app.resources.Dimen
import app.resources.LayoutIds
import app.resources.ViewIds

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class TooltipView(
    private val container: ViewGroup,
    private val mAnchorView: View,
    private val message: String,
    private val cornerRadius: Float,
    private val onDismiss: () -> Unit,
) : View(mAnchorView.context) {
    /**
     * Sized from the first measured size and reused on every later draw.
     */
    private val bitmap by lazy {
        Bitmap.createBitmap(
            measuredWidth,
            measuredHeight,
            Bitmap.Config.ARGB_8888
        )
    }

    private var tooltipLabel: View? = null
    /**
     * Computed once, on the first draw, in this overlay's own coordinates.
     */
    private val anchorLocation by lazy { viewLocation }
    private val overlayPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; alpha = 150 }

    fun positionTooltip(
        tooltipMessage: TextView?,
        tooltipPointer: View?,
    ) {
        tooltipLabel?.also {
            it.x = mAnchorView.x
            // The label takes the anchor's x; for its y, for example, anchorLocation.top 300,
            // message 80 and pointer 20 put the label top at 200, directly above the hole.
            val tooltipHeight = (tooltipMessage?.height ?: 0) + (tooltipPointer?.height ?: 0)
            it.y = anchorLocation.top - tooltipHeight
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Bitmap.createBitmap rejects a zero width or height, so nothing is drawn until the view
        // has been measured.
        if (measuredWidth > 0 && measuredHeight > 0) {
            Canvas(bitmap).also {
                // The bitmap keeps the last draw, so it is emptied first and the dim fill is drawn
                // in the normal mode, or each redraw would darken the previous fill.
                bitmap.eraseColor(Color.TRANSPARENT)
                overlayPaint.xfermode = null
                it.drawRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), overlayPaint)
                // CLEAR wipes the dim fill inside the rounded rect, leaving the anchor visible
                // through it.
                overlayPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                it.drawRoundRect(anchorLocation, cornerRadius, cornerRadius, overlayPaint)
                // Inflated only once and with no parent, so addView gives it the container's
                // default layout params; post delays positioning until its heights are measured.
                if (tooltipLabel == null) {
                    tooltipLabel = LayoutInflater.from(context).inflate(LayoutIds.tooltip, null)
                    val tooltipMessage = tooltipLabel?.findViewById<TextView>(ViewIds.message)
                    val tooltipPointer = tooltipLabel?.findViewById<View>(ViewIds.dashed)
                    tooltipMessage?.text = message
                    container.addView(tooltipLabel)
                    tooltipLabel?.post { positionTooltip(tooltipMessage, tooltipPointer) }
                }
            }
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
        setOnClickListener { onDismiss() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The label lives in the container, not in this view, so it has to be removed explicitly.
        tooltipLabel?.also { container.removeView(it) }
        tooltipLabel = null
    }

    /**
     * The hole runs from the overlay's right edge minus the anchor width plus the margin, to the
     * right edge minus the margin; for example, overlay top 100 and right 1080, anchor top 400,
     * 200 wide and 120 tall, with margin 24, give (904, 300, 1056, 420).
     */
    private val viewLocation: RectF
        get() {
            // Calculate difference in margin space for correct positioning
            val margin = resources.getDimension(Dimen.global_dimen_8_dp)
            mAnchorView.windowBounds().also { anchorBounds ->
                this@TooltipView.windowBounds().also { viewBounds ->
                    val topOffset = anchorBounds.top - viewBounds.top
                    val startRight = viewBounds.right - mAnchorView.measuredWidth + margin
                    val endRight = viewBounds.right - margin
                    val bottom = topOffset + mAnchorView.measuredHeight
                    return RectF(startRight, topOffset, endRight, bottom)
                }
            }
        }

    private fun View.windowBounds(): RectF {
        val location = IntArray(2)
        // getLocationInWindow fills x then y, which destructure to left and top; the size comes
        // from the measured dimensions, not the laid-out ones.
        getLocationInWindow(location)
        val (left, top) = location
        return RectF(
            left.toFloat(),
            top.toFloat(),
            (left + measuredWidth).toFloat(),
            (top + measuredHeight).toFloat()
        )
    }

    companion object
}
