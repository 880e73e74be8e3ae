/*
 * Turns a LazyListState's layout into flows of list-position events. Each function keeps its flow
 * in remember so it survives recomposition. It then starts a LaunchedEffect keyed on the list
 * state, which watches the layout through snapshotFlow and pushes derived values into that flow. A
 * new listState restarts the effect but keeps the same remembered flow.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import app.order.vas.ScrollState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

@Composable
fun rememberLastCompletelyVisibleItemIndexFlow(listState: LazyListState): Flow<Int> {
    // Starts at null so no index is reported before the first layout; filterNotNull at the return
    // hides that seed.
    val indexFlow = remember { MutableStateFlow<Int?>(null) }

    LaunchedEffect(listState) {
        // Local to the effect, so it resets whenever listState changes.
        var lastCompletelyVisibleIndexRef: Int? = null

        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collect {
                val viewportStartOffset = listState.layoutInfo.viewportStartOffset
                val viewportEndOffset = listState.layoutInfo.viewportEndOffset
                // An item counts only if both its edges lie inside the viewport: with a viewport
                // ending at 1000, an item at offset 900 of size 150 ends at 1050 and is skipped.
                val lastCompletelyVisibleItemInfo = it.lastOrNull { itemInfo ->
                    itemInfo.offset >= viewportStartOffset &&
                            itemInfo.offset + itemInfo.size <= viewportEndOffset
                }
                val lastCompletelyVisibleIndex = lastCompletelyVisibleItemInfo?.index

                if (lastCompletelyVisibleIndex != null &&
                    lastCompletelyVisibleIndex != lastCompletelyVisibleIndexRef
                ) {
                    lastCompletelyVisibleIndexRef = lastCompletelyVisibleIndex
                    indexFlow.emit(lastCompletelyVisibleIndex)
                }
            }
    }

    return indexFlow.filterNotNull()
}

@Composable
fun rememberLastVisibleItemIndexFlow(listState: LazyListState): Flow<Int> {
    val indexFlow = remember { MutableStateFlow<Int?>(null) }

    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex != null) {
                    indexFlow.emit(lastVisibleIndex)
                }
            }
    }

    return indexFlow.filterNotNull()
}

@Composable
fun rememberScrollDirection(listState: LazyListState): Flow<ScrollState> {
    val scrollState = remember { MutableStateFlow(ScrollState.IDLE) }
    // Starts at 0, so a list first laid out at index 5 reports SCROLL_DOWN once.
    var previousIndex by remember { mutableIntStateOf(0) }
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { index ->
                val newScrollState = when {
                    index > previousIndex -> ScrollState.SCROLL_DOWN
                    index < previousIndex -> ScrollState.SCROLL_UP
                    else -> ScrollState.IDLE
                }
                previousIndex = index
                // A StateFlow drops a value equal to its current one, so consecutive IDLE readings
                // are emitted only once.
                scrollState.tryEmit(newScrollState)
            }
    }

    return scrollState.asSharedFlow()
}

@Composable
fun rememberScrollToBottomFlow(listState: LazyListState): Flow<Unit> {
    val scrollToBottomStateFlow = remember { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }
    LaunchedEffect(listState) {
        snapshotFlow {
            // True once the last visible item is within one item of the end of the list
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // With 10 items this is true from last visible index 8 on; an empty list has no
            // visible item and gives false.
            lastVisibleItem != null && lastVisibleItem.index >= (listState.layoutInfo.totalItemsCount - 1) - 1
        }.collect { shouldScrollToBottom ->
            if (shouldScrollToBottom) {
                // snapshotFlow emits only when the boolean changes, so one event fires per entry
                // into the near-end region; tryEmit drops it if the one-slot buffer is full.
                scrollToBottomStateFlow.tryEmit(Unit)
            }
        }
    }
    return scrollToBottomStateFlow.asSharedFlow()
}
