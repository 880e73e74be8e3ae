package address.ui

import androidx.compose.runtime.Composable
import com.garvatro.address.model.State
import com.garvatro.address.model.StatePickerViewState

/**
 * The content of a single row in the state list — delegates to
 * [StateRadioRow] and handles the selection callback.
 */
internal class StateItemContent(
    private val currentState: State?,
    private val viewState: StatePickerViewState,
    private val onStateSelected: (State) -> Unit
) {

    /**
     * Every row gets the same name, code and colour styling from the view state; only the state
     * and its selection differ.
     */
    @Composable
    fun StateItem(state: State) {
        // Selection is by equality, so a null current state leaves every row unselected.
        val isSelected = currentState == state
        StateRadioRow(
            state = state,
            isSelected = isSelected,
            onClick = { onStateSelected(state) },
            itemName = viewState.itemName,
            itemCode = viewState.code,
            itemSelectedRadioButtonColor = viewState.selectedRadioButtonColor,
            itemUnselectedRadioButtonColor = viewState.unSelectedRadioButtonColor,
        )
    }
}
