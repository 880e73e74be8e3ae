/*
 * Bundles an input field's state with the state of its error label.
 */
package input.state

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class InputComponentState(
    val inputFieldState: InputFieldState = InputFieldState(),
    val errorState: TextLabelState = TextLabelState()
)
