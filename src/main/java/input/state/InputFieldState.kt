/*
 * Holds an input field's state: the text, the nullable length limit and the error flag are Compose
 * MutableState, so writes to them recompose their readers, while the icon slots are fixed at
 * construction.
 */
package input.state

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class InputFieldState(
    val text: MutableState<String> = mutableStateOf(""),
    val maxLength: MutableState<Int?> = mutableStateOf(null),
    val leadingIcon: (@Composable () -> Unit)? = null,
    val trailingIcon: (@Composable () -> Unit)? = null,
    val isError: MutableState<Boolean> = mutableStateOf(false)
)
