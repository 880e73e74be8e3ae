/*
 * Draws a row of page-indicator dashes under a horizontally paged RecyclerView. getItemOffsets
 * reserves a strip below each item, and onDrawOver centers one inactive dash per adapter item in
 * that strip, then repaints the first visible item's dash in the active color. While the list
 * scrolls, that highlight empties from the current dash's left end and fills the next dash from
 * its left, in step with how far the first visible child has moved left. All sizes scale by the
 * system display density, and one Paint is shared, with its color switched before each pass.
 */
package deliverynote.info

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class DeliveryNoteInfoDecoration : RecyclerView.ItemDecoration() {
    private val activeColor = -0xd69d01
    private val inactiveColor = -0x110d01
    /**
     * Pixel height reserved under each item; the dashes sit at its vertical middle, so with
     * density 2 the strip is 56 pixels and the dashes are 28 above the bottom edge.
     */
    private val bottomOffset = (density * 28).toInt()
    private val dotWidth = density * 16
    private val dotSpacing = density * 6
    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = bottomOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter
        adapter?.let {
            val itemCount = adapter.itemCount
            // center horizontally, calculate width and subtract half from center
            val totalLength = dotWidth * itemCount
            // n dashes need n-1 gaps, and max keeps an empty adapter from giving negative spacing;
            // at density 1 with 3 items the row is 48+12=60 wide, so on a 360-wide list it starts
            // at x=150.
            val paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing
            val activeItemWidth = totalLength + paddingBetweenItems
            val indicatorStartX = (parent.width - activeItemWidth) / 2f

            // center vertically in the allotted space
            val indicatorPosY = parent.height - bottomOffset / 2f

            paint.color = inactiveColor
            drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

            // find active page (which should be highlighted)
            val layoutManager = parent.layoutManager as LinearLayoutManager? ?: return
            // The first visible item counts as the active page; when none is visible, only the
            // inactive dashes are drawn.
            val activePosition = layoutManager.findFirstVisibleItemPosition()
            if (activePosition == RecyclerView.NO_POSITION) {
                return
            }

            // find offset of active page (if the user is scrolling)
            val activeChild = layoutManager.findViewByPosition(activePosition)
            if (activeChild != null) {
                val left = activeChild.left
                // left runs from 0 to -width as the page is swiped away, so the progress below
                // runs from 0 to 1; left -50 with width 100 gives 0.5, which the
                // accelerate-decelerate curve leaves at 0.5.
                val width = activeChild.width

                // on swipe the active item will be positioned from [-width, 0]
                // interpolate offset for smooth animation
                val progress = interpolator.getInterpolation(left * -1 / width.toFloat())

                paint.color = activeColor
                // Dash i starts at indicatorStartX plus i times the dash width plus the gap,
                // matching the positions used by drawInactiveIndicators.
                var highlightStart = indicatorStartX + (dotWidth + dotSpacing) * activePosition
                if (progress == 0f) {
                    c.drawLine(
                        highlightStart,
                        indicatorPosY,
                        highlightStart + dotWidth,
                        indicatorPosY,
                        paint
                    )
                } else {
                    // The highlight starts progress*dotWidth in from the current dash's left end,
                    // so at progress 0.5 only its right half stays active.
                    c.drawLine(
                        highlightStart + progress * dotWidth,
                        indicatorPosY,
                        highlightStart + dotWidth,
                        indicatorPosY,
                        paint
                    )

                    // The last dash has no following dash to fill, so only the shrinking part is
                    // drawn.
                    if (activePosition < itemCount - 1) {
                        highlightStart += dotWidth + dotSpacing
                        c.drawLine(
                            highlightStart,
                            indicatorPosY,
                            highlightStart + progress * dotWidth,
                            indicatorPosY,
                            paint
                        )
                    }
                }
            }
        }
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        var start = indicatorStartX

        for (i in 0 until itemCount) {
            c.drawLine(start, indicatorPosY, start + dotWidth, indicatorPosY, paint)
            start += dotWidth + dotSpacing
        }
    }

    init {
        // Round caps make each dash reach past both of its ends by half the 4dp stroke width.
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = 4 * density
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
    }

    companion object {
        /**
         * Read once from the system resources rather than from the RecyclerView's context, and set
         * before any instance field that scales by it.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }
}
