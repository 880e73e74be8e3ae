/*
 * Groups the input field style, the error message label style and a container Modifier, and every
 * field has a default. The modifier defaults to the empty Modifier.
 */
package card.style2

import androidx.annotation.RestrictTo
import androidx.compose.ui.Modifier

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class InputComponentViewStyle(
    val inputFieldStyle: InputFieldStyleState = InputFieldStyleState(),
    val errorMessageStyle: LabelStyleState = LabelStyleState(),
    val containerModifier: Modifier = Modifier
)
