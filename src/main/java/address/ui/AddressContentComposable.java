/*
 * Captures everything needed to draw a country row and replays it into a composition. The
 * constructor stores the country, three flags, the click callback, three label styles, two colours
 * and two paddings. invoke hands them, with the composer and change flags it receives, to
 * CountryItemKt.renderCountryItem and returns whatever that call returns.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import com.garvatro.components.interfaces.model.contact.Country;

import card.style2.LabelStyleState;

public final class AddressContentComposable implements kotlin.jvm.functions.Function2 {
    public final Country country;
    public final boolean isEditable;
    public final boolean isRequired;
    public final kotlin.jvm.functions.Function0 onCountryClick;
    public final LabelStyleState countryState;
    public final LabelStyleState phoneState;
    public final LabelStyleState errorState;
    public final boolean isEnabled;
    public final long borderColor;
    public final long textColor;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * Parameters map to fields strictly by position. The three LabelStyleState arguments share a
     * type, as do the two long colours, so swapping them at a call site compiles but passes the
     * wrong style or colour.
     */
    public AddressContentComposable(Country country, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, LabelStyleState labelStyleState, LabelStyleState labelStyleState2, LabelStyleState labelStyleState3, boolean z3, long j, long j2, int i, int i2) {
        this.country = country;
        this.isEditable = z;
        this.isRequired = z2;
        this.onCountryClick = function0;
        this.countryState = labelStyleState;
        this.phoneState = labelStyleState2;
        this.errorState = labelStyleState3;
        this.isEnabled = z3;
        this.borderColor = j;
        this.textColor = j2;
        this.paddingStart = i;
        this.paddingEnd = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // No skip check is made here, so whether to skip is decided entirely by renderCountryItem,
        // which gets the raw flags.
        return CountryItemKt.renderCountryItem(this.country, this.isEditable, this.isRequired, this.onCountryClick, this.countryState, this.phoneState, this.errorState, this.isEnabled, this.borderColor, this.textColor, this.paddingStart, this.paddingEnd, composer, intValue);
    }
}
