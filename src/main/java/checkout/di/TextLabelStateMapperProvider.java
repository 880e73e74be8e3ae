/*
 * Supplies the mapper from LabelStyle to TextLabelState as a new TextContentMapper on each call,
 * the type InputComponentStateMapperProvider takes for labels; the module argument is never read.
 */
package checkout.di;

import inject.Factory;
import inject.Preconditions;

import mapper.StyleMapper;

import card.style.LabelStyle;

import input.state.TextLabelState;

import app.textfield.mapping.TextContentMapper;

public final class TextLabelStateMapperProvider implements Factory {
    public final ComponentStyleModule module;

    public TextLabelStateMapperProvider(ComponentStyleModule module) {
        this.module = module;
    }

    public static StyleMapper<LabelStyle, TextLabelState> provideTextLabelStyleToStateMapper(ComponentStyleModule module) {
        // The module keeps no state, so the mapper is created directly.
        return Preconditions.checkNotNullFromProvides(new TextContentMapper());
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return provideTextLabelStyleToStateMapper(this.module);
    }
}
