/*
 * Holds a text label's observable state: its literal text, a nullable integer id, and its
 * visibility, which starts hidden.
 */
package input.state

import androidx.annotation.RestrictTo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class TextLabelState(
    val text: MutableState<String> = mutableStateOf(""),
    val textId: MutableState<Int?> = mutableStateOf(null),
    val isVisible: MutableState<Boolean> = mutableStateOf(false)
)
