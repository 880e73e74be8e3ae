/*
 * Supplies the mapper from ContainerStyle to a Compose Modifier, the type
 * InputComponentStyleMapperProvider asks for. A new ContainerModifierMapper is made on every call
 * and the module is never read.
 */
package checkout.di;

import androidx.compose.ui.Modifier;

import inject.Factory;
import inject.Preconditions;

import mapper.StyleMapper;

import card.style.ContainerStyle;

import app.textfield.mapping.ContainerModifierMapper;

public final class ContainerStyleModifierProvider implements Factory {
    public final ComponentStyleModule module;

    public ContainerStyleModifierProvider(ComponentStyleModule module) {
        this.module = module;
    }

    public static StyleMapper<ContainerStyle, Modifier> provideContainerStyleToModifierMapper(ComponentStyleModule module) {
        // The module keeps no state, so the mapper is created directly.
        return Preconditions.checkNotNullFromProvides(new ContainerModifierMapper());
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return provideContainerStyleToModifierMapper(this.module);
    }
}
