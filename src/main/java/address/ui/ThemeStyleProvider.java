/*
 * Supplies the mapper from LabelStyle to LabelStyleState for injection; each get builds and
 * returns a new TextLabelStyleMapper.
 */
package address.ui;

import addfavourite.ValidationModule;
import app.textfield.mapping.TextLabelStyleMapper;
import mapper.StyleMapper;
import card.style.LabelStyle;
import card.style2.LabelStyleState;

public final class ThemeStyleProvider implements inject.Factory {
    public final ValidationModule module;

    public ThemeStyleProvider(ValidationModule validationModule) {
        this.module = validationModule;
    }

    @Override
    public final Object get() {
        return (StyleMapper<LabelStyle, LabelStyleState>) inject.Preconditions.checkNotNullFromProvides(new TextLabelStyleMapper());
    }
}
