/*
 * Builds the mapper from input style to InputComponentViewStyle for injection. Each get fetches
 * one mapper from ThemeStyleProvider and another from BookingWorkflow, and lets the module combine
 * them.
 */
package address.ui;

import addfavourite.ValidationModule;
import mapper.StyleMapper;
import card.style.InputStyle;
import card.style2.InputComponentViewStyle;

public final class StyleMapperProvider implements inject.Factory {
    public final ThemeStyleProvider baseStyleProvider;
    public final BookingWorkflow themeStyleProvider;
    public final ValidationModule module;

    /**
     * The ThemeStyleProvider lands in baseStyleProvider and the BookingWorkflow in
     * themeStyleProvider; get passes their mappers to the module in that order.
     */
    public StyleMapperProvider(ValidationModule validationModule, ThemeStyleProvider themeStyleProvider, BookingWorkflow bookingWorkflow) {
        this.module = validationModule;
        this.baseStyleProvider = themeStyleProvider;
        this.themeStyleProvider = bookingWorkflow;
    }

    @Override
    public final Object get() {
        StyleMapper styleMapper = (StyleMapper) this.baseStyleProvider.get();
        StyleMapper styleMapper2 = (StyleMapper) this.themeStyleProvider.get();
        return (StyleMapper<InputStyle, InputComponentViewStyle>) inject.Preconditions.checkNotNullFromProvides(this.module.provideStyleMapper(styleMapper, styleMapper2));
    }
}
