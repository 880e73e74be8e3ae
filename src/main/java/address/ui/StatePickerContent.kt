/*
 * Builds the state picker list by handing the filtered states, the query and dismiss callbacks and
 * a search-label function to showScreen. Each row goes through StateItemContent, which marks the
 * row equal to the current state as selected.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garvatro.address.model.State
import com.garvatro.address.model.StatePickerViewState
import labels.UkDinnerMenu

/**
 * Combines the state code and display name into one label.
 */
private fun stateLabel(state: State): String {
    return UkDinnerMenu.combineLabel(state.code, state.displayName)
}

@Composable
internal fun StatePickerContent(
    state: State?,
    filteredStates: List<State>,
    onQueryChanged: (String) -> Unit,
    onStateSelected: (State) -> Unit,
    onDismiss: () -> Unit,
    viewState: StatePickerViewState,
) {
    // This remember call has no keys, so the same lambda instance is reused across recompositions.
    val openSearch: (State) -> String = remember { { it: State -> stateLabel(it) } }
    return showScreen(
        value = state,
        items = filteredStates,
        onQueryChanged = onQueryChanged,
        onDismiss = onDismiss,
        onOpenSearch = openSearch,
        viewState = viewState,
    ) { item ->
        StateItemContent(state, viewState, onStateSelected).StateItem(item)
    }
}
