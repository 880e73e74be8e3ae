/*
 * Bundles the sheet's view state: each label pairs a style state with its text state, and the
 * container color is a Compose Color.
 */
package app.infobottomsheet

import androidx.compose.ui.graphics.Color
import card.style.ImageStyle
import card.style2.LabelStyleState
import input.state.TextLabelState

data class InfoBottomSheetViewStyleState(
    val titleStyle: LabelStyleState,
    val titleState: TextLabelState,
    val descriptionStyle: LabelStyleState,
    val descriptionState: TextLabelState,
    val closeIconImageStyle: ImageStyle,
    val containerColor: Color,
)
