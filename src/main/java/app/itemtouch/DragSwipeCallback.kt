/*
 * Adapts ItemTouchHelper so view holders can opt in to per-item rules. Holders implementing
 * ItemTouchOptions can turn off dragging or swiping and say whether they may be dropped onto.
 * Holders implementing ItemTouchActions are told when a gesture starts and ends. Each accepted
 * move reaches ItemMoveListener as two adapter positions, and the data reordering is left to it.
 */
package app.itemtouch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragSwipeCallback(
        private val itemTouchHelperAdapter: ItemMoveListener,
        private val longPressDragEnabled: Boolean = true,
        private val swipeEnabled: Boolean = true,
    private val dragFlags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    private val swipeFlags: Int = ItemTouchHelper.START or ItemTouchHelper.END
) : ItemTouchHelper.Callback() {

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A target that does not implement ItemTouchOptions is never a drop site, so onMove is not
        // called for it.
        return target is ItemTouchOptions && target.canBeReplaced
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (viewHolder as? ItemTouchActions)?.clearItemView()
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Holders without ItemTouchOptions use the constructor flags; for example, one with
        // isDragEnabled false and swipe on yields makeMovementFlags(0, START or END).
        val options = viewHolder as? ItemTouchOptions
        val dragFlags = when {
            options != null && !options.isDragEnabled -> 0
            else -> this.dragFlags
        }
        val swipeFlags = when {
            options != null && !options.isSwipeEnabled -> 0
            else -> this.swipeFlags
        }
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return swipeEnabled
    }

    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        itemTouchHelperAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper that the move took place, so it keeps tracking the
        // dragged holder at its new position.
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only the start of a drag or swipe is passed on here; the end reaches the holder through
        // clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? ItemTouchActions)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
