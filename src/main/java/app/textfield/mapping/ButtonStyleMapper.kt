/*
 * Turns a ButtonStyle into the ButtonStyleState used for drawing: the stored colour values become
 * Compose colours, the label and container go through the injected mappers, and the shape with its
 * border radius becomes a Compose shape. The container's start and end padding are also copied
 * into the error-view style.
 */
package app.textfield.mapping

import mapper.StyleMapper
import shape.toComposeShape
import androidx.annotation.RestrictTo
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.resources2.ProviderFactory
import card.style.ButtonStyle
import card.style.ContainerStyle
import card.style.LabelStyle
import card.style2.ButtonErrorViewStyle
import card.style2.ButtonStyleState
import card.style2.LabelStyleState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class ButtonStyleMapper(
    private val containerMapper: StyleMapper<ContainerStyle, Modifier>,
    private val textLabelMapper: StyleMapper<LabelStyle, LabelStyleState>,
) : StyleMapper<ButtonStyle, ButtonStyleState> {
    override fun map(from: ButtonStyle): ButtonStyleState {
        val containerColor = Color(from.containerColor)
        val disableContainerColor = Color(from.disabledContainerColor)
        val successContainerColor = Color(from.successContainerColor)
        val contentColor = Color(from.contentColor)
        val disableContentColor = Color(from.disabledContentColor)
        val textStyle = textLabelMapper.map(from.textStyle)
        val container = containerMapper.map(from.containerStyle)
        val shape = from.shape.toComposeShape(from.borderRadius)
        val padding = from.containerStyle.padding
        // A missing container padding gives the error view zero start and end padding; for
        // example, null padding yields 0f and 0f.
        val style = ButtonErrorViewStyle(
            paddingStart = padding?.start ?: 0f,
            paddingEnd = padding?.end ?: 0f
        )
        // The arguments are positional, so their order must match the parameter order of
        // ButtonStyleState's constructor.
        return ButtonStyleState(
            containerColor,
            disableContainerColor,
            successContainerColor,
            contentColor,
            disableContentColor,
            textStyle, shape, container, style
        )
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    companion object Defaults {
        /**
         * The factory is created on first access only.
         */
        private val lazyProviderFactory by lazy { ProviderFactory() }
    }
}
