/*
 * Renders a field the user cannot type into, which instead works as a button. The style's field
 * modifier is extended to fill the width, carry the test tag and call goToPickerScreen on click.
 * The container then receives that style copy together with the unchanged state.
 */
package address.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import card.style2.InputComponentViewStyle
import input.state.InputComponentState
import app.ui.widgets.InputComponentContainerView

@Composable
fun ClickableInputField(
    state: InputComponentState,
    style: InputComponentViewStyle,
    goToPickerScreen: () -> Unit,
    testTag: String,
) {
    // With indication null, a press shows no visual feedback, while Role.Button still tells
    // accessibility services that the field is a button.
    InputComponentContainerView(
        style = style.copy(
            inputFieldStyle = style.inputFieldStyle.copy(
                modifier = style.inputFieldStyle.modifier
                    .fillMaxWidth()
                    .testTag(testTag)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = { goToPickerScreen() },
                    ),
                false,
            ),
        ),
        state = state,
        {},
    )
}
