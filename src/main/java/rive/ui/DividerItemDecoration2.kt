package rive.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A decorator with a horizontal line between list items.
 */
class DividerItemDecoration2(
    private val divider: Drawable,
) : RecyclerView.ItemDecoration() {
    /**
     * Sets the [Rect] for every item that is drawn in the RecyclerView.
     *
     * @param outRect The rect through which we set the bounds of the decorated view
     * @param view    The decorated child view for which we draw a decoration
     * @param parent  The [RecyclerView] to which the decoration is being applied
     * @param state   The current [RecyclerView.State] of the RecyclerView
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapter = parent.adapter
        // Without an adapter every child gets a divider offset; otherwise only the last adapter
        // position gets none.
        if (adapter != null && parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
            // don't add a line below the last item
            outRect.setEmpty()
        } else {
            // Reserves a bottom gap equal to the divider height, which onDraw fills; e.g. a 2px
            // divider leaves a 2px gap.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    /**
     * Draws horizontal dividers onto the parent RecyclerView.
     *
     * @param canvas The [Canvas] onto which dividers will be drawn
     * @param parent The RecyclerView onto which dividers are being added
     * @param state  The current [RecyclerView.State] of the RecyclerView
     */
    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        canvas.save()
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Counts attached children, so with zero or one child no divider is drawn.
        val childCount = parent.childCount - 1 // don't add a line below the last item
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Adding translationY keeps the divider attached to items while they animate.
            val bottom = child.bottom + child.translationY.toInt()
            // Draws inside the gap reserved by getItemOffsets; e.g. bottom 300 and height 2 span
            // 300 to 302.
            divider.setBounds(left, bottom, right, bottom + divider.intrinsicHeight)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
