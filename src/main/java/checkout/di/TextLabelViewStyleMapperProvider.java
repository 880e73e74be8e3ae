/*
 * Supplies the mapper from LabelStyle to LabelStyleState as a new TextLabelStyleMapper on each
 * call, the label mapper type InputComponentStyleMapperProvider takes; the module argument is
 * never read.
 */
package checkout.di;

import inject.Factory;
import inject.Preconditions;

import mapper.StyleMapper;

import card.style.LabelStyle;

import card.style2.LabelStyleState;

import app.textfield.mapping.TextLabelStyleMapper;

public final class TextLabelViewStyleMapperProvider implements Factory {
    public final ComponentStyleModule module;

    public TextLabelViewStyleMapperProvider(ComponentStyleModule module) {
        this.module = module;
    }

    public static StyleMapper<LabelStyle, LabelStyleState> provideTextLabelStyleToViewStyleMapper(ComponentStyleModule module) {
        // The module keeps no state, so the mapper is created directly.
        return Preconditions.checkNotNullFromProvides(new TextLabelStyleMapper());
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return provideTextLabelStyleToViewStyleMapper(this.module);
    }
}
