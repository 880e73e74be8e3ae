package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.garvatro.address.model.CountryPickerType
import com.garvatro.address.model.Fixtures
import com.garvatro.components.interfaces.model.contact.Country
import app.porter.serialization.CountryPickerViewModel

/**
 * Composable screen for picking a country
 * @param viewModel The ViewModel instance for country picking
 * @param navController The NavController for navigation
 * @param type The type of country picker
 * @param country The currently selected country
 * @param onCountrySelected Callback when a country is selected
 */
@Composable
fun CountryPickerScreen(
    viewModel: CountryPickerViewModel,
    navController: NavController,
    type: CountryPickerType,
    country: Country?,
    onCountrySelected: (Country) -> Unit,
) {
    // Collected as state so the sheet recomposes whenever the filtered list changes, for example
    // after a query edit.
    val state = viewModel.filteredCountries.collectAsState()
    BottomSheetScreen(
        viewModel::onBottomSheetDismissed,
        navController,
        viewModel.containerColor,
        Fixtures.createCountryPickerScreenTestTag(type)
    ) { dismissBottomSheet ->
        val countries = state.value
        val pickerViewState = viewModel.state
        CountryPickerContent(
            country,
            countries,
            { query -> viewModel.onQueryChanged(query, type) },
            { selected ->
                onCountrySelected(selected)
                // The selection is reported before the sheet is dismissed, so the caller receives
                // the country even though the sheet then closes.
                dismissBottomSheet()
            },
            { dismissBottomSheet() },
            type,
            pickerViewState
        )
    }
}
