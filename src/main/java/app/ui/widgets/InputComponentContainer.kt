/*
 * Builds a styled input field with an error row beneath it, and reads both parts from one state
 * object. The field hands value and focus changes to the caller's callbacks. The error row is
 * added only when the error state's visibility value is true at the moment the function runs.
 * Every visual setting comes from one style object: the container modifier, the field style and
 * the error message style.
 */
package app.ui.widgets

import androidx.annotation.RestrictTo
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import card.style2.InputComponentViewStyle
import dimens.InputComponentDimens
import input.state.InputComponentState
import resources.Drawables
import resources.Strings

/**
 * Input field with an error row (icon and message) shown below it while the error state is visible.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Composable
fun InputComponentContainerView(
    style: InputComponentViewStyle,
    state: InputComponentState,
    onValueChange: (String) -> Unit,
    onFocusChange: ((Boolean) -> Unit)? = null,
    placeholder: String? = null
) {
    // wrapContentHeight lets the column's height follow its content, so it grows when the error
    // row is present and shrinks when it is absent.
    Column(
        modifier = style.containerModifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InputFieldView(
            style.inputFieldStyle,
            state.inputFieldState,
            onValueChange,
            onFocusChange,
            placeholder
        )

        // The check runs each time this function runs, so the row's presence follows the value
        // read at that moment.
        if (state.errorState.isVisible.value) {
            // One padding value both separates the row from the field and spaces the icon from the
            // message.
            Row(
                modifier = Modifier.padding(top = InputComponentDimens.errorMessagePadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(InputComponentDimens.errorMessagePadding)
            ) {
                // The icon is tinted with the error text colour only when the error message style
                // has a non-null style; otherwise the drawable keeps its own colours.
                Image(
                    painter = painterResource(id = Drawables.cko_ic_error),
                    contentDescription = LocalContext.current.getString(Strings.cko_content_description_error_icon),
                    colorFilter = style.errorMessageStyle.style?.let { ColorFilter.tint(it.color) })
                // The label takes its text from the same error state that controls visibility.
                TextLabelView(style.errorMessageStyle, state.errorState)
            }
        }
    }
}
