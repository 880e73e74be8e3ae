/*
 * Builds the mapper from InputStyle to InputComponentState by handing two part mappers to its
 * module: one for LabelStyle to TextLabelState, the type TextLabelStateMapperProvider returns, and
 * one for InputFieldStyle to InputFieldState. Each get call reads both providers and calls the
 * module again, so the composite is not cached here.
 */
package checkout.di;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

import mapper.StyleMapper;

import card.style.InputFieldStyle;
import card.style.InputStyle;
import card.style.LabelStyle;

import input.state.InputComponentState;
import input.state.InputFieldState;
import input.state.TextLabelState;

public final class InputComponentStateMapperProvider implements Factory<StyleMapper<InputStyle, InputComponentState>> {
    public final ComponentStyleModule module;
    public final Provider<StyleMapper<LabelStyle, TextLabelState>> textLabelStateMapperProvider;
    public final Provider<StyleMapper<InputFieldStyle, InputFieldState>> inputStateMapperProvider;

    public InputComponentStateMapperProvider(ComponentStyleModule module, Provider<StyleMapper<LabelStyle, TextLabelState>> textLabelStateMapperProvider, Provider<StyleMapper<InputFieldStyle, InputFieldState>> inputStateMapperProvider) {
        this.module = module;
        this.textLabelStateMapperProvider = textLabelStateMapperProvider;
        this.inputStateMapperProvider = inputStateMapperProvider;
    }

    @Override // javax.inject.Provider
    public StyleMapper<InputStyle, InputComponentState> get() {
        // Label mapper first, input-field mapper second, as
        // provideInputComponentStyleToStateMapper expects.
        return Preconditions.checkNotNullFromProvides(this.module.provideInputComponentStyleToStateMapper(this.textLabelStateMapperProvider.get(), this.inputStateMapperProvider.get()));
    }
}
