/*
 * Acts as a one-argument callback that writes into two MutableStates. The kind decides whether the
 * argument is read as LayoutCoordinates or as a FocusState, and passing the other type fails the
 * cast.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates

class StateSyncCallback(
    private val flagState: MutableState<Boolean>,
    private val valueState: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {

            KIND_COORDINATES -> {
                val coordinates = p1 as LayoutCoordinates
                val valNumber = coordinates.size.height

                // Latches the first positive height: heights of 0, 120 and 150 store 120 and
                // ignore 150.
                if (valNumber > 0 && !flagState.value) {
                    valueState.value = valNumber
                    flagState.value = true
                }
            }

            // Any other kind tracks focus changes
            else -> {
                val focusState = p1 as FocusState
                if (flagState.value != focusState.isFocused) {
                    flagState.value = focusState.isFocused
                    // Gaining focus resets valueState to false, while losing focus leaves it
                    // unchanged.
                    if (flagState.value) {
                        valueState.value = false
                    }
                }
            }
        }
    }

    companion object {
        const val KIND_COORDINATES = 0
    }
}
