/*
 * Binds a picker's selected country, type, selection callback and view state so that renderRow can
 * draw any given country through renderCountryItem, with the styling and colours taken from
 * CountryPickerViewState.
 */
package address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garvatro.address.model.CountryPickerType
import com.garvatro.address.model.CountryPickerViewState
import com.garvatro.components.interfaces.model.contact.Country

class CountryRow (private val country: Country?,
                  private val type: CountryPickerType,
                  private val onCountrySelected: (Country) -> Unit,
                  private val state: CountryPickerViewState) {
    @Composable
    fun renderRow(country: Country) {
        // The row counts as selected when its country equals the constructor's country. A null
        // selection marks no row.
        val isSelected = this.country == country
        // Only the Phone picker type shows dialing codes.
        val showDialingCode = type == CountryPickerType.Phone

        // Keyed on onCountrySelected and country, the lambda is reused across recompositions until
        // either key changes.
        val onClick = remember(onCountrySelected, country) { { onCountrySelected(country) } }

        renderCountryItem(
            country = country,
            isSelected = isSelected,
            showDialingCode = showDialingCode,
            onClick = onClick,
            emojiStyle = state.emoji,
            countryNameStyle = state.itemName,
            dialingCodeStyle = state.dialingCode,
            isRtl = state.isRTL,
            selectedColor = state.selectedRadioButtonColor,
            unselectedColor = state.unSelectedRadioButtonColor
        )
    }

}
