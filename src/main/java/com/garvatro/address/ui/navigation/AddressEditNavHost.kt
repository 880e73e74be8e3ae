/*
 * Builds the address edit flow by creating the edit, country picker and state picker view models,
 * collecting the edit model's two country flows as Compose state, and hosting a navigation graph.
 * The graph starts on the edit form and opens the country and state pickers as dialogs. Every
 * destination gets the same view model and state instances, so a choice made in a dialog reaches
 * the form through the shared AddressEditViewModel. The view models and states must exist before
 * registerDestinations builds the graph, because its lambda captures them.
 */
package com.garvatro.address.ui.navigation

import addressedit.AddressEditViewModel
import addressedit.AddressEditViewModelFactory
import addressscreens.AddressEditComposable
import address.ui.StatePickerDestination
import addressutils.DeviceCountryResolver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import com.garvatro.address.di.AddressDIComponent
import com.garvatro.address.model.AddressEditState
import com.garvatro.components.interfaces.model.contact.ContactData
import com.garvatro.components.interfaces.model.contact.Country
import countrypicker.CountryPickerFactory
import app.porter.serialization.CountryPickerViewModel
import statepicker.StatePickerFactory
import app.serialization2.StatePickerViewModel

@Composable
internal fun AddressEditScreen(
    addressState: AddressEditState,
    diComponent: AddressDIComponent,
    onContactDataReady: (ContactData) -> Unit,
    title: String
) {
        val navController = rememberNavController()
        // viewModel only calls the factory when the owner has no model of this type yet, so later
        // recompositions with a new addressState or title do not rebuild the model.
        val addressEditViewModel: AddressEditViewModel = viewModel(
            factory = AddressEditViewModelFactory(
                state = addressState,
                diComponent = diComponent,
                styles = diComponent.styleUtils().addressEditScreenStyle(title),
                validator = diComponent.addressValidator(),
                onContactDetailsChanged = onContactDataReady
            )
        )

        val countryPickerViewModel: CountryPickerViewModel = viewModel(
            factory = CountryPickerFactory(
                diComponent, diComponent.styleUtils().countryPickerStyle()
            )
        )
        // The state picker is seeded from the prefilled address country, which is null when the
        // prefilled data or its address is null; getDeviceCountry decides what that yields.
        val stateViewModel: StatePickerViewModel = viewModel(
            factory = StatePickerFactory(
                diComponent,
                DeviceCountryResolver.getDeviceCountry(addressState.prefilledData?.address?.country)
            )
        )

        // The State objects themselves go to the destinations, not their values, so each dialog
        // reads the current country when it composes and recomposes when the flow emits.
        val addressCountryState =
            addressEditViewModel.addressCountry.collectAsState()
        val phoneCountryState = addressEditViewModel.phoneCountry.collectAsState()

        NavHost(
            navController = navController,
            startDestination = Screen.AddressEdit.route,
            builder = registerDestinations(
                navController = navController,
                addressEditViewModel = addressEditViewModel,
                phoneCountryState = phoneCountryState,
                addressCountryState = addressCountryState,
                countryPickerViewModel = countryPickerViewModel,
                countryUpdateViewModel = stateViewModel
            )
        )
}

/**
 * Returns the builder lambda instead of running it; NavHost applies it. The edit form is
 * registered by string route, while both dialogs use serializable Screen types as routes. The
 * single StatePickerViewModel is passed to both dialogs, so a country picked for the address is
 * seen by the state picker.
 */
private fun registerDestinations(
    navController: NavHostController,
    addressEditViewModel: AddressEditViewModel,
    addressCountryState: State<Country?>,
    phoneCountryState: State<Country?>,
    countryPickerViewModel: CountryPickerViewModel,
    countryUpdateViewModel: StatePickerViewModel
) : NavGraphBuilder.() -> Unit = {

    composable(
        route = Screen.AddressEdit.route,
        content = AddressEditComposable(
            navController = navController,
            addressEditViewModel = addressEditViewModel
        )
    )

    dialog<Screen.CountryPicker>(
        content = CountryPickerDestination(
            phoneCountryState = phoneCountryState,
            addressCountryState = addressCountryState,
            countryPickerViewModel = countryPickerViewModel,
            navController = navController,
            countryUpdateViewModel = countryUpdateViewModel,
            addressEditViewModel = addressEditViewModel
        )
    )

    dialog<Screen.StatePicker>(
        content = StatePickerDestination(
            addressEditViewModel = addressEditViewModel,
            stateViewModel = countryUpdateViewModel,
            navController = navController
        )
    )

}
