/*
 * Builds the mutable input-field state from an InputFieldStyle: the text style's max length
 * becomes a Compose mutable state that later code can overwrite, and the leading and trailing icon
 * styles become composable lambdas through the injected image mapper.
 */
package app.textfield.mapping

import mapper.StyleMapper
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import card.style.ImageStyle
import card.style.InputFieldStyle
import input.state.InputFieldState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class InputFieldStateMapper(
    private val imageMapper: StyleMapper<ImageStyle, @Composable () -> Unit>
) : StyleMapper<InputFieldStyle, InputFieldState>{
    override fun map(from: InputFieldStyle): InputFieldState {
        return InputFieldState(
            maxLength = mutableStateOf(from.textStyle.maxLength),
            leadingIcon = imageMapper.map(from.leadingIconStyle),
            trailingIcon = imageMapper.map(from.trailingIconStyle)
        )
    }
}
