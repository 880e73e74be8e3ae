package com.garvatro.address.ui.navigation

import addressedit.AddressEditViewModel
import address.ui.CountryPickerScreen
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.garvatro.address.model.CountryPickerType
import com.garvatro.components.interfaces.model.contact.Country
import app.porter.serialization.CountryPickerViewModel
import app.serialization2.StatePickerViewModel

/**
 * Routes a picked country to the form according to the picker type.
 */
private fun onCountrySelected(
    stateViewModel: StatePickerViewModel,
    type: CountryPickerType,
    addressEditViewModel: AddressEditViewModel,
    country: Country
) {
    // The state picker view model gets address selections only, before the form is
    // updated.
    if (type == CountryPickerType.Address) stateViewModel.updateCountry(country)

    // A phone pick only changes the dialing code, so the state picker keeps following the address
    // country.
    when (type) {
        CountryPickerType.Phone -> addressEditViewModel.onPhoneDialingCodeUpdate(country)
        CountryPickerType.Address -> addressEditViewModel.onAddressCountryUpdate(country)
    }
}

/**
 * Decodes the Screen.CountryPicker route from the entry's arguments, using an empty Bundle when
 * there are none. typeMap pairs each declared argument name with its NavType, which
 * decodeArguments needs to read the Bundle. Reading countryState.value inside this composable
 * makes the dialog recompose when the chosen state changes. The selection callback sends the
 * country to onCountrySelected with the decoded picker type.
 */
@SuppressLint("RestrictedApi")
internal fun CountryPickerDestination(
    phoneCountryState: State<Country?>,
    addressCountryState: State<Country?>,
    countryPickerViewModel: CountryPickerViewModel,
    navController: NavHostController,
    countryUpdateViewModel: StatePickerViewModel,
    addressEditViewModel: AddressEditViewModel
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    val arguments = backStackEntry.arguments ?: Bundle()
    val navArguments = backStackEntry.destination.arguments
    val typeMap = navArguments.mapValues { it.value.type }

    val countryPickerDestination =
        Screen.CountryPicker.serializer().decodeArguments(arguments, typeMap)
    val pickerType = countryPickerDestination.type

    // The picker type decides which of the two country states is shown as selected
    val countryState = when (pickerType) {
        CountryPickerType.Phone -> phoneCountryState
        CountryPickerType.Address -> addressCountryState
    }

    val country = countryState.value

    CountryPickerScreen(
        countryPickerViewModel = countryPickerViewModel,
        navController = navController,
        countryPickerType = pickerType,
        country = country,
    ) { country ->
        onCountrySelected(
            stateViewModel = countryUpdateViewModel,
            type = pickerType,
            addressEditViewModel = addressEditViewModel,
            country = country
        )
    }
}
