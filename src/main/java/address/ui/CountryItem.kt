/*
 * Draws one selectable country row: a full-width clickable box that holds a padded horizontal row
 * with the country's emoji, an optional dialing code, the name and a radio button. The emoji,
 * dialing code and name are each computed once into remembered state and wrapped in TextLabelState
 * for TextLabelView. A tap anywhere on the box calls onClick. The radio button only reflects
 * isSelected, so selection changes come from the caller.
 */
package address.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garvatro.address.utils.Utils
import com.garvatro.components.interfaces.model.contact.Country
import input.state.TextLabelState
import card.style2.LabelStyleState
import widgets.TextLabelView

@Composable
fun renderCountryItem(
    country: Country,
    isSelected: Boolean,
    showDialingCode: Boolean = false,
    onClick: () -> Unit,
    emojiStyle: LabelStyleState,
    countryNameStyle: LabelStyleState,
    dialingCodeStyle: LabelStyleState,
    isRtl: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
) {
    // remember has no keys here, so these values are computed on first composition only. Later
    // changes to country or isRtl in the same slot do not recompute them.
    val emoji = remember { mutableStateOf(country.emoji()) }
    val dialingCode =
        remember { mutableStateOf(Utils.dialingCode(country, isRtl)) }
    val countryName = remember { mutableStateOf(country.displayName()) }
    Box(
        modifier = Modifier.clickable(onClick = { onClick() }).fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            TextLabelView(emojiStyle, TextLabelState(emoji))
            // The dialing code shows only when showDialingCode is true. It defaults to false.
            if (showDialingCode) {
                TextLabelView(dialingCodeStyle, TextLabelState(dialingCode))
            }
            // weight(1f) gives the name all the width left after the emoji and dialing code. This
            // pushes the radio button to the row's end.
            TextLabelView(
                countryNameStyle.copy(
                    modifier = countryNameStyle.modifier.weight(1f)
                ),
                TextLabelState(countryName)
            )
            // With onClick set to null the radio button takes no clicks of its own. Taps reach the
            // enclosing Box instead.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor
                )
            )
        }
    }
}
