/*
 * Holds a button's observable state: its enabled flag, which starts as false, and the state of its
 * text label.
 */
package input.state

import androidx.annotation.RestrictTo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class InternalButtonState(
    val isEnabled: MutableState<Boolean> = mutableStateOf(false),
    val textState: TextLabelState = TextLabelState()
)
