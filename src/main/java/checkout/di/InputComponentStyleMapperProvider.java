/*
 * Builds the mapper from InputStyle to InputComponentViewStyle by giving its module three part
 * mappers: label style to LabelStyleState, input-field style to InputFieldStyleState, and
 * ContainerStyle to Modifier. The label and container mapper types match what
 * TextLabelViewStyleMapperProvider and ContainerStyleModifierProvider return. Each get call reads
 * all three providers and calls the module again, so nothing is cached here.
 */
package checkout.di;

import androidx.compose.ui.Modifier;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

import mapper.StyleMapper;

import card.style.ContainerStyle;
import card.style.InputFieldStyle;
import card.style.InputStyle;
import card.style.LabelStyle;

import card.style2.InputComponentViewStyle;
import card.style2.InputFieldStyleState;
import card.style2.LabelStyleState;

public final class InputComponentStyleMapperProvider implements Factory<StyleMapper<InputStyle, InputComponentViewStyle>> {
    public final ComponentStyleModule module;
    public final Provider<StyleMapper<LabelStyle, LabelStyleState>> textLabelStyleMapperProvider;
    public final Provider<StyleMapper<InputFieldStyle, InputFieldStyleState>> inputStyleMapperProvider;
    /**
     * Supplies the ContainerStyle to Modifier mapper that the composite receives last.
     */
    public final Provider<StyleMapper<ContainerStyle, Modifier>> modifierMapperProvider;

    public InputComponentStyleMapperProvider(ComponentStyleModule module, Provider<StyleMapper<LabelStyle, LabelStyleState>> textLabelStyleMapperProvider, Provider<StyleMapper<InputFieldStyle, InputFieldStyleState>> inputStyleMapperProvider, Provider<StyleMapper<ContainerStyle, Modifier>> modifierMapperProvider) {
        this.module = module;
        this.textLabelStyleMapperProvider = textLabelStyleMapperProvider;
        this.inputStyleMapperProvider = inputStyleMapperProvider;
        this.modifierMapperProvider = modifierMapperProvider;
    }

    @Override // javax.inject.Provider
    public StyleMapper<InputStyle, InputComponentViewStyle> get() {
        // Order is label, input field, then container modifier.
        return Preconditions.checkNotNullFromProvides(this.module.provideInputComponentStyleMapper(this.textLabelStyleMapperProvider.get(), this.inputStyleMapperProvider.get(), this.modifierMapperProvider.get()));
    }
}
