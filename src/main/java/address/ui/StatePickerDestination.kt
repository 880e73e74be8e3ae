/*
 * Links the state picker screen to two view models. The address view model supplies the selected
 * state, read each time the destination composes, and receives the user's pick. The state view
 * model and the nav controller are passed straight on to StatePickerScreen.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.serialization2.StatePickerViewModel
import com.garvatro.address.model.State
import edit.AddressEditViewModel

/**
 * Renders the state picker screen for a navigation back stack entry.
 */
internal class StatePickerDestination(
    private val addressViewModel: AddressEditViewModel,
    private val stateViewModel: StatePickerViewModel,
    private val navController: NavHostController
) {
    @Composable
    fun RenderStatePicker(entry: NavBackStackEntry) {
        StatePickerScreen(
            viewModel = stateViewModel,
            navController = navController,
            state = addressViewModel.selectedState.value,
            onStateSelected = ::selectState
        )
    }

    /**
     * Passes the picked state to the address view model's onAddressStateSelected.
     */
    private fun selectState(state: State) {
        addressViewModel.onAddressStateSelected(state)
    }
}
