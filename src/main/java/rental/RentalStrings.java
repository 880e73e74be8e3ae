/*
 * Holds the fixed localized texts for rental listings as StringRes constants: ETA placeholders, a
 * minutes label, a no-vehicle label, an empty-state title and message, a change-location button
 * and an overage-charge warning. Each is built from an English string, a second rendering, six
 * null slots and two further renderings. All of them are assigned in one static block. Callers go
 * through INSTANCE and its getters, which return the same static objects on every call.
 */
package rental;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RentalStrings {
    /**
     * Every StringRes field here is a blank final set in the static block, so each stays null
     * until class initialization ends.
     */
    @NotNull
    public static final StringRes changeLocatoinBtn;
    @NotNull
    public static final StringRes chargesWarningText;
    @NotNull
    public static final StringRes driversBusy;
    @NotNull
    public static final StringRes etaLoading;
    /**
     * The only field with an initializer, so it is created before any StringRes exists. That works
     * because the implicit constructor reads none of them.
     */
    @NotNull
    public static final RentalStrings INSTANCE = new RentalStrings();
    @NotNull
    public static final StringRes mins;
    @NotNull
    public static final StringRes rentalEmptyInLocation;
    @NotNull
    public static final StringRes rentalEmptyTitle;

    static {
        // Each non-null rendering equals the matching mins text with "... " in front, for example
        // English "... mins" against "mins", so edit the two together to keep them aligned.
        etaLoading = new StringRes("... mins", "... \u092e\u093f\u0928\u091f", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "... \u09ae\u09bf\u09a8\u09bf\u099f", "... dak");
        driversBusy = new StringRes("No Vehicle", "\u0915\u094b\u0908 \u0935\u093e\u0939\u0928 \u0928\u0939\u0940\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u0995\u09cb\u09a8\u09cb \u0997\u09be\u09dc\u09bf \u09a8\u09c7\u0987", "Ara\u00e7 Yok");
        rentalEmptyTitle = new StringRes("HOURLY PACKAGES", "\u0938\u092e\u092f\u093e\u0928\u0941\u0915\u0942\u0932 \u092a\u0948\u0915\u0947\u091c", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09ad\u09be\u09a1\u09bc\u09be \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c", "K\u0130RALAMA PAKETLER\u0130");
        // Its English and final renderings begin in lower case, unlike the other constants here.
        rentalEmptyInLocation = new StringRes("not available in this location", "\u0907\u0938 \u0932\u094b\u0915\u0947\u0936\u0928 \u092a\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u098f\u0987 \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8\u09c7 \u0989\u09aa\u09b2\u09ac\u09cd\u09a7 \u09a8\u09af\u09bc\u0964", "bu konumda mevcut de\u011fil");
        changeLocatoinBtn = new StringRes("CHANGE LOCATION", "\u0932\u094b\u0915\u0947\u0936\u0928 \u092c\u0926\u0932\u0947\u0902", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8", "KONUM DE\u011e\u0130\u015eT\u0130R");
        // Assignment order in this block does not matter, because no initializer reads another
        // field.
        chargesWarningText = new StringRes("Charges applicable on exceeding package", "\u092a\u0948\u0915\u0947\u091c \u0938\u0947 \u095b\u094d\u092f\u093e\u0926\u093e \u092a\u0930 \u091a\u093e\u0930\u094d\u091c \u0932\u093e\u0917\u0942", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u0985\u09a4\u09bf\u0995\u09cd\u09b0\u09ae \u0995\u09b0\u09b2\u09c7 \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af", "Paket a\u015f\u0131m\u0131nda ge\u00e7erli \u00fccretler");
        mins = new StringRes("mins", "\u092e\u093f\u0928\u091f", (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, "\u09ae\u09bf\u09a8\u09bf\u099f", "dak");
    }

    /**
     * Getters return the static fields directly, so every call yields the identical StringRes.
     */
    @NotNull
    public final StringRes getChangeLocatoinBtn() {
        return changeLocatoinBtn;
    }

    @NotNull
    public final StringRes getChargesWarningText() {
        return chargesWarningText;
    }

    @NotNull
    public final StringRes getDriversBusy() {
        return driversBusy;
    }

    @NotNull
    public final StringRes getEtaLoading() {
        return etaLoading;
    }

    @NotNull
    public final StringRes getMins() {
        return mins;
    }

    @NotNull
    public final StringRes getRentalEmptyInLocation() {
        return rentalEmptyInLocation;
    }

    @NotNull
    public final StringRes getRentalEmptyTitle() {
        return rentalEmptyTitle;
    }
}
