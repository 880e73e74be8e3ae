/*
 * Builds a new InputFieldStateMapper on every get() call, wrapping an image mapper taken from the
 * injected factory, and returns it through Preconditions.checkNotNullFromProvides as the
 * style-to-state mapper.
 */
package address.ui

import app.checkout.validation.ImageMapperOwner
import app.textfield.mapping.ImageMapper
import app.textfield.mapping.InputFieldStateMapper
import card.style.InputFieldStyle
import inject.Factory
import inject.Preconditions
import input.state.InputFieldState
import mapper.StyleMapper

class ImageMapperProvider(
    private val imageMapperOwner: ImageMapperOwner,
    private val imageMapperProvider: ImageMapperFactory,
) : Factory<StyleMapper<InputFieldStyle, InputFieldState>> {
    override fun get(): StyleMapper<InputFieldStyle, InputFieldState> {
        val imageMapper: ImageMapper = imageMapperProvider.get()
        return Preconditions.checkNotNullFromProvides(InputFieldStateMapper(imageMapper))
    }
}
