/*
 * Lays out a picker's body: a search field on top, then either a not-found message or a lazily
 * built, keyed list of items. The caller constructs it with the view state, query callback, items,
 * scroll state, key builder and item composable. Content is then called inside a scaffold's
 * content slot with that slot's padding.
 */
package address.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.address.model.PickerViewState

internal class PickerListContent<T>(
    private val state: PickerViewState,
    private val onQueryChanged: (String) -> Unit,
    private val items: List<T>,
    private val listState: LazyListState,
    private val buildItemKey: (T) -> Any,
    private val itemView: @Composable (T) -> Unit,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SearchField(
                onQueryChanged = onQueryChanged,
                style = state.searchField.style,
                state = state.searchField.state,
            )

            // The choice is made on the list passed in, so a filter that matches nothing replaces
            // the list with the not-found view.
            if (items.isEmpty()) {
                NotFoundView(
                    title = state.notFoundViewTitle,
                    subtitle = state.notFoundViewSubtitle,
                )
            } else {
                // weight(1f) gives the list the column height left below the search field, so it
                // scrolls instead of overflowing.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 16.dp),
                ) {
                    populateItems(
                        items,
                        buildItemKey,
                        itemView,
                    )
                }
            }
        }
    }
}

private fun <T> LazyListScope.populateItems(
    list: List<T>,
    buildItemKey: (T) -> Any,
    itemView: @Composable (T) -> Unit,
) {
    // Keys from buildItemKey must be unique within the list, as LazyColumn requires. They let item
    // state follow items when filtering reorders them.
    items(
        items = list,
        key = { item -> buildItemKey(item) },
    ) { item ->
        itemView(item)
    }
}
