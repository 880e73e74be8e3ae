/*
 * Answers one question about a LazyListState each time it is invoked, chosen by a fixed selector.
 * It returns the visible items, the index of the last visible item, the first item's scroll
 * offset, or whether the list is scrolled to its end. It reads the state on every call, so each
 * result follows the current layout.
 */
package trips.orderhistory.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListInfoSupplier implements Function0 {
    public final int $selector;
    public final LazyListState $listState;

    public LazyListInfoSupplier(LazyListState listState, int selector) {
        this.$selector = selector;
        this.$listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.$selector) {
            case 0:
                return this.$listState.getLayoutInfo().getVisibleItemsInfo();
            case 1: {
                LazyListItemInfo last = CollectionsKt.lastOrNull(this.$listState.getLayoutInfo().getVisibleItemsInfo());
                // Returns null, not -1, when no item is visible, for example before the first
                // layout or for an empty list.
                return last != null ? Integer.valueOf(last.getIndex()) : null;
            }
            case 2:
                // The offset is returned boxed as an Integer.
                return this.$listState.getFirstVisibleItemScrollOffset();
            default: {
                // True when the last visible item is the last item of a non-empty list.
                LazyListState state = this.$listState;
                LazyListItemInfo last = CollectionsKt.lastOrNull(state.getLayoutInfo().getVisibleItemsInfo());
                Integer index;
                if (last != null) {
                    index = last.getIndex();
                } else {
                    index = null;
                }
                int totalItemsCount = state.getLayoutInfo().getTotalItemsCount();
                // Example: with 10 items, a last visible index of 9 gives true and an index of 8
                // gives false. With no visible items the index is null and the result is false.
                return Boolean.valueOf(index != null && index.intValue() == totalItemsCount - 1 && totalItemsCount > 0);
            }
        }
    }
}
