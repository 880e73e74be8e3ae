package address.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garvatro.address.model.AddressEditScreenStyle
import com.garvatro.address.model.AddressFieldItem
import com.garvatro.address.model.CountryPickerType
import com.garvatro.components.interfaces.model.AddressField

/**
 * Scrollable column containing all address input fields:
 * - Phone fields with country picker
 * - Country Picker field
 * - State Picker (if [useStatePicker] is true) or inline input field for state
 * - Zip field (if [zipFieldEnabled] is true)
 * - Other fields rendered via an input field tagged with the field name
 *
 * @param items          Flat list of address fields + phone combinations
 * @param onValueChanged Callback for field value changes
 * @param onPickerClick  Callback when a phone country or country field is tapped
 * @param useStatePicker Whether to use the dedicated state picker screen
 * @param onStatePickerClick Callback when the state picker field is tapped
 */
@Composable
internal fun AddressFieldsColumn(
    items: List<AddressFieldItem>,
    onValueChanged: (Int, String) -> Unit,
    onPickerClick: (CountryPickerType) -> Unit,
    useStatePicker: Boolean,
    onStatePickerClick: () -> Unit,
    style: AddressEditScreenStyle,
    zipFieldEnabled: Boolean,
    innerPadding: PaddingValues,
) {
    // innerPadding is applied after fillMaxSize, inside the column's full-size bounds.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        // Every row gets a null content type, so Compose reuses item compositions across all rows
        // as a single type.
        items(items.size, contentType = StateListKeyLookup(items)) { index ->
            val item = items[index]
            // Branches are tried in order and the first match wins; Phone items are matched by
            // type before their field is checked.
            when {
                item is AddressFieldItem.Phone -> {
                    // Click wrappers are remembered and keyed on the callback, so they are rebuilt
                    // only when the callback itself changes.
                    PhoneInputRow(
                        index = index,
                        phoneState = item.state,
                        phoneStyle = item.style,
                        countryState = item.countryState,
                        countryStyle = item.countryStyle,
                        onPhoneValueChanged = onValueChanged,
                        onCountryPickerClick = remember(onPickerClick) { phonePickerClick(onPickerClick) },
                    )
                }

                // This uses a fixed test tag and the Address picker type, unlike the phone row's
                // country picker.
                item.field is AddressField.Country -> {
                    countryPickerField(
                        state = item.state,
                        style = item.style,
                        onClick = remember(onPickerClick) { countryPickerClick(onPickerClick) },
                        testTag = "address_country_picker",
                        type = CountryPickerType.Address,
                    )
                }

                item.field is AddressField.State -> {
                    // With the picker on, tapping the field opens the picker screen; otherwise the
                    // state is typed like any other field.
                    if (useStatePicker) {
                        StateFieldWithPicker(
                            state = item.state,
                            style = item.style,
                            goToPickerScreen = remember(onStatePickerClick) { statePickerClick(onStatePickerClick) },
                            defaultText = style.statePickerFieldDefaultText,
                        )
                    } else {
                        // The trailing icon and its style are both cleared, so the inline field
                        // carries neither.
                        inputField(
                            index = index,
                            state = item.state.copy(
                                inputFieldState = item.state.inputFieldState.copy(
                                    trailingIcon = null,
                                ),
                            ),
                            style = item.style.copy(
                                inputFieldStyle = item.style.inputFieldStyle.copy(
                                    trailingIconStyle = null,
                                ),
                            ),
                            onValueChanged = onValueChanged,
                        )
                    }
                }

                // With zip disabled, a Zip item is not hidden; it falls through to the generic
                // input field below.
                item.field is AddressField.Zip && zipFieldEnabled -> {
                    ZipFieldRow(
                        index = index,
                        state = item.state,
                        style = item.style,
                        onValueChanged = onValueChanged,
                    )
                }

                else -> {
                    // The field name is appended as a test tag to the existing modifier, so the
                    // modifiers already on the field are kept.
                    inputField(
                        index = index,
                        state = item.state,
                        style = item.style.copy(
                            inputFieldStyle = item.style.inputFieldStyle.copy(
                                modifier = item.style.inputFieldStyle.modifier.testTag(
                                    item.field.name.name,
                                ),
                            ),
                        ),
                        onValueChanged = onValueChanged,
                    )
                }
            }
        }
    }
}
