/*
 * Builds the mapper from input style to InputComponentState for injection. Each get asks
 * InputStateProvider for a text content mapper and ImageMapperProvider for a style mapper, then
 * hands both to the module.
 */
package address.ui;

import addfavourite.ValidationModule;
import app.textfield.mapping.TextContentMapper;
import mapper.StyleMapper;
import card.style.InputStyle;
import input.state.InputComponentState;

public final class StateMapperProvider implements inject.Factory {
    public final InputStateProvider inputStateProvider;
    public final ImageMapperProvider styleProvider;
    public final ValidationModule module;

    public StateMapperProvider(ValidationModule validationModule, InputStateProvider inputStateProvider, ImageMapperProvider imageMapperProvider) {
        this.module = validationModule;
        this.inputStateProvider = inputStateProvider;
        this.styleProvider = imageMapperProvider;
    }

    @Override
    public final Object get() {
        TextContentMapper textContentMapper = (TextContentMapper) this.inputStateProvider.get();
        StyleMapper styleMapper = (StyleMapper) this.styleProvider.get();
        // The module's result goes through checkNotNullFromProvides before being returned. The two
        // arguments must stay in the order the module method's parameters expect.
        return (StyleMapper<InputStyle, InputComponentState>) inject.Preconditions.checkNotNullFromProvides(this.module.provideStateMapper(textContentMapper, styleMapper));
    }
}
