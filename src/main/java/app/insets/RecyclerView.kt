/*
 * Extension helpers that read a RecyclerView's attached children and its LinearLayoutManager's
 * visible positions, and turn scroll callbacks into flows. The position helpers build on one
 * another: completely visible positions go into the idle ScrollState, which scrollStateChanges
 * emits whenever scrolling stops. Each flow-returning function adds its own new scroll listener on
 * every call.
 */
package app.insets

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

fun RecyclerView.getChildren(): List<View> {
    // Without a layout manager there are no children to read, so an empty list comes back.
    val layoutManager = layoutManager ?: return emptyList()
    return mutableListOf<View>().apply {
        repeat(layoutManager.childCount) { index ->
            layoutManager.getChildAt(index)?.let(::add)
        }
    }
}

fun RecyclerView.getChildrenByViewType(viewType: Int): List<View> {
    val layoutManager = layoutManager ?: return emptyList()
    return mutableListOf<Int>().apply {
        repeat(layoutManager.childCount) { index ->
            if (viewType == layoutManager.getChildAt(index)?.let(::getChildViewHolder)?.itemViewType) {
                add(index)
            }
        }
    }.mapNotNull(layoutManager::getChildAt)
}

fun RecyclerView.getChildrenWithView(@IdRes id: Int): List<View> {
    val layoutManager = layoutManager ?: return emptyList()
    return mutableListOf<View>().apply {
        repeat(layoutManager.childCount) { index ->
            layoutManager.getChildAt(index)?.let(::add)
        }
    }.filter {
        // findViewById also matches the view itself, so a child whose own id matches is kept too.
        it.findViewById<View>(id) != null
    }
}

fun LinearLayoutManager.getCompletelyVisibleItemsPositions(): Set<Int> {
    val start = findFirstCompletelyVisibleItemPosition()
    val end = findLastCompletelyVisibleItemPosition()
    // Both finders return -1 when nothing is completely visible, so -1..-1 filters to an empty
    // set; 3..5 gives {3, 4, 5}.
    return (start..end)
        .filter { it >= 0 }
        .toSet()
}

fun LinearLayoutManager.getIdleScrollState(): ScrollState.Idle {
    // Counts the items after the last visible one: 20 items with position 14 last visible gives 20
    // - 15 = 5.
    return ScrollState.Idle(
        itemCount - (findLastVisibleItemPosition() + 1),
        getCompletelyVisibleItemsPositions(),
    )
}

fun LinearLayoutManager.getItemViewPosition(position: Int): ViewState2 {
    val childIndexRange = findFirstVisibleItemPosition()..findLastVisibleItemPosition()
    return if (position in childIndexRange) {
        // Adapter positions map to child indices by their offset from the first visible position:
        // first visible 10 and position 12 give child 2.
        val view = getChildAt(position - childIndexRange.first)

        if (view == null) {
            ViewState2.Gone
        } else {
            ViewState2.Visible(
                view.x,
                view.y,
                view.width,
                view.height,
            )
        }
    } else {
        ViewState2.Gone
    }
}

fun RecyclerView.maybeScrollToSelectedItem(position: Int) {
    val manager = layoutManager as? LinearLayoutManager ?: return
    val start = manager.findFirstCompletelyVisibleItemPosition()
    val end = manager.findLastCompletelyVisibleItemPosition()
    if (position < 0 || start < 0 || end < 0) return
    // Returns when at most one item is completely visible; with 3..7 completely visible, position
    // 10 scrolls and position 5 does not.
    if (start >= end) return
    if (position in start..end) return
    scrollToPosition(position)
}

fun RecyclerView.scrollStateChanges(layoutManager: LinearLayoutManager): Flow<ScrollState> {
    val flow = newMutableSharedFlow<ScrollState>()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Dragging and settling both map to Scrolling; only the idle state carries counts.
            val state = if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                layoutManager.getIdleScrollState()
            } else {
                ScrollState.Scrolling
            }
            flow.tryEmit(state)
        }
    })
    return flow.asSharedFlow()
}

fun RecyclerView.scrollsToBottom(layoutManager: LinearLayoutManager): Flow<Unit> {
    val flow = newMutableSharedFlow<Unit>()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolls count; with 20 items it emits once position 19 is completely
            // visible, and again on each later downward callback while that holds.
            if (dy <= 0) return
            val scrolledToBottom = layoutManager
                .findLastCompletelyVisibleItemPosition() + 1 == layoutManager.itemCount
            if (scrolledToBottom) flow.tryEmit(Unit)
        }
    })
    return flow.asSharedFlow()
}

fun RecyclerView.scrollsToIdle(): Flow<Unit> {
    val flow = newMutableSharedFlow<Unit>()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                flow.tryEmit(Unit)
            }
        }
    })
    return flow.asSharedFlow()
}
