/*
 * Shows a full-screen picker: a scaffold whose collapsing top bar is wired to the list's nested
 * scroll, with PickerListContent as its body. On first composition it scrolls the list to the
 * entry equal to selectedItem, if filteredItems contains one.
 */
package address.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.garvatro.address.model.PickerViewState

@Composable
fun <T> PickerScreen(
    selectedItem: Any?,
    filteredItems: List<T>,
    onQueryChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    buildItemKey: (T) -> Any,
    state: PickerViewState,
    itemView: @Composable (T) -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val listState = rememberLazyListState()
    // The null key means the effect does not restart when filteredItems changes. Matching uses
    // equals, and no match (index -1) leaves the list at the top.
    LaunchedEffect(null) {
        // Bring the currently selected item into view once.
        val selectedIndex = filteredItems.indexOfFirst { it == selectedItem }
        if (selectedIndex >= 0) {
            listState.scrollToItem(selectedIndex)
        }
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PickerTopBar(
                state = state,
                onDismiss = onDismiss,
                scrollBehavior = scrollBehavior,
            )
        },
        containerColor = state.containerColor,
    ) { paddingValues ->
        PickerListContent(
            state = state,
            onQueryChanged = onQueryChanged,
            items = filteredItems,
            listState = listState,
            buildItemKey = buildItemKey,
            itemView = itemView,
        ).let {
            // A new PickerListContent is built on each recomposition. That is harmless, because
            // the scroll position lives in the remembered listState.
            it.Content(paddingValues)
        }
    }
}
