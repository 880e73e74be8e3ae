/*
 * Lays out a phone input row with a country picker on the left and the phone number field on the
 * right. The width of each side comes from Row weights chosen by the current screen width in dp.
 * Both boxes also ask for a minimum width. The caller owns the state of both fields: value changes
 * go out through onValueChange with the row index, and picker taps go out through
 * onCountryPickerClick.
 */
package address.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import card.style2.InputComponentViewStyle
import com.garvatro.address.model.CountryPickerType
import input.state.InputComponentState

@Composable
fun PhoneInputRow(
    index: Int,
    state: InputComponentState,
    style: InputComponentViewStyle,
    countryState: InputComponentState,
    countryStyle: InputComponentViewStyle,
    onValueChange: (Int, String) -> Unit,
    onCountryPickerClick: () -> Unit,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The comparison is strict, so a screen exactly 360dp wide uses the normal weights.
    val isSmallScreen = screenWidth < 360

    // Weights are read as shares of their sum. On small screens 1.2 and 3.8 add up to 5, which
    // gives the picker 24% and the phone field 76%. Otherwise 2 and 3 give 40% and 60%.
    val COUNTRY_PICKER_WEIGHT = if (isSmallScreen) 1.2f else 2f
    val PHONE_FIELD_WEIGHT = 3f

    val countryWeight = COUNTRY_PICKER_WEIGHT
    // PHONE_FIELD_WEIGHT is only used on normal screens; small screens replace it with 3.8.
    val phoneWeight = if (isSmallScreen) 3.8f else PHONE_FIELD_WEIGHT

    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalAlignment = Alignment.Companion.Top
    ) {

        // The box asks for at least 80dp on top of its weighted share, so the picker stays usable
        // when its share is narrow.
        Box(
            modifier = Modifier.Companion
                .weight(countryWeight)
                .widthIn(min = 80.dp)
        ) {
            CountryPicker(
                state = countryState,
                style = countryStyle,
                onClick = onCountryPickerClick,
                tag = "phone_country_picker",
                type = CountryPickerType.Phone
            )
        }

        // The minimum of 120dp keeps the number field readable next to the picker.
        Box(
            modifier = Modifier.weight(phoneWeight).widthIn(min = 120.dp)
        ) {
            PhoneField(
                index = index,
                state = state,
                style = style,
                onValueChange = onValueChange
            )
        }
    }
}
