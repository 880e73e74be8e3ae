/*
 * Puts the state picker inside AddressScaffold, using the view model's container colour and a
 * favourite component built from it. StatePickerBody fills the scaffold with the latest filtered
 * states and the caller's selected state and selection callback.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import app.serialization2.StatePickerViewModel
import com.garvatro.address.model.State

@Composable
internal fun StatePickerScreen(
    viewModel: StatePickerViewModel,
    navController: NavController,
    state: State?,
    onStateSelected: (State) -> Unit,
) {
    // This is collected as Compose state, so each new value of filteredItems recomposes the body.
    val filteredItems by viewModel.filteredItems.collectAsState()
    AddressScaffold(
        favouriteComponent = AddOrEditFavouriteComponent(viewModel),
        navController = navController,
        containerColor = viewModel.containerColor,
        testTag = "address_state_picker",
    ) {
        StatePickerBody(
            viewModel = viewModel,
            state = state,
            onStateSelected = onStateSelected,
            filteredItems = filteredItems,
        )
    }
}
