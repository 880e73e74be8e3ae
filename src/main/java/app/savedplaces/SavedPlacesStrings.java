/*
 * Holds the localized labels for the saved-addresses screens as one singleton. A static block
 * builds a StringRes per label when the class is first used, and thirteen getters hand back those
 * same objects, so every caller shares one instance per label. Every entry follows one positional
 * shape: English text, a second text, six nulls, then two more texts. Two templates carry a #arg1
 * token in every non-null text, while the rest are fixed labels.
 */
package app.savedplaces;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Compose runtime annotation recording the class's inferred stability; the class has only final
 * fields and no mutable state.
 */
@StabilityInferred(parameters = 0)
public final class SavedPlacesStrings {
    /**
     * Initialized before the static block because it comes first in the text, so the object exists
     * while the label fields are still unset. This works because the getters read the fields only
     * when called, and the first use of the class runs the whole block before any caller gets
     * INSTANCE.
     */
    @NotNull
    public static final SavedPlacesStrings INSTANCE = new SavedPlacesStrings();
    /**
     * Every label field is static final with no initializer, so the static block must assign each
     * exactly once; adding a field without an assignment there fails to compile.
     */
    @NotNull
    public static final StringRes delete;
    @NotNull
    public static final StringRes edit;
    @NotNull
    public static final StringRes savedAddresses;
    @NotNull
    public static final StringRes addNewAddress;
    @NotNull
    public static final StringRes pinCodeStr;
    @NotNull
    public static final StringRes pinCodeTxt;
    @NotNull
    public static final StringRes houseOrApartmentStr;
    @NotNull
    public static final StringRes houseOrApartment;
    @NotNull
    public static final StringRes yourSavedAddressesStr;
    @NotNull
    public static final StringRes addressAdded;
    @NotNull
    public static final StringRes noSavedAddresses;
    @NotNull
    public static final StringRes noSavedAddressDesc;
    @NotNull
    public static final StringRes addressUpdated;

    static {
        // "Saved Places" is built but never stored
        new StringRes("Saved Places",
                "\u0938\u0947\u0935 \u0915\u093f\u092f\u0947 \u0917\u090f \u0932\u094b\u0915\u0947\u0936\u0928", null,
                null, null, null, null, null,
                "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09b8\u09cd\u09a5\u09be\u09a8", "Kaydedilen Yerler");
        // Arguments are positional: the English text first, a second text, nulls in slots three to
        // eight, then two more texts. Keep this order in new entries so each text lands in the
        // same slot as in its neighbours.
        delete = new StringRes("Delete", "\u0939\u091f\u093e\u090f\u0901", null, null, null, null, null, null,
                "\u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09c1\u09a8", "Sil");
        edit = new StringRes("Edit", "\u092c\u0926\u0932\u0947\u0902", null, null, null, null, null, null,
                "\u09b8\u09ae\u09cd\u09aa\u09be\u09a6\u09a8\u09be \u0995\u09b0\u09c1\u09a8", "D\u00fczenle");
        savedAddresses = new StringRes("Saved Addresses",
                "\u0938\u0947\u0935 \u0915\u093f\u092f\u0947 \u0917\u090f \u092a\u0924\u0947", null, null, null, null,
                null, null, "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09a0\u09bf\u0995\u09be\u09a8\u09be",
                "Kay\u0131tl\u0131 Adresler");
        addNewAddress = new StringRes("Add New Address",
                "\u0928\u092f\u093e \u092a\u0924\u093e \u091c\u094b\u0921\u093c\u0947\u0902", null, null, null, null,
                null, null,
                "\u09a8\u09a4\u09c1\u09a8 \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8",
                "Yeni Adres Ekle");
        // A template, not a fixed label: the #arg1 token appears in all four non-null texts, so
        // keep the token in every text when editing any one of them.
        pinCodeStr = new StringRes("Pincode: #arg1", "\u092a\u093f\u0928\u0915\u094b\u0921: #arg1", null, null, null, null, null,
                null, "\u09aa\u09bf\u09a8\u0995\u09cb\u09a1: #arg1", "Posta Kodu: #arg1");
        // Plain label counterpart of pinCodeStr, with no token.
        pinCodeTxt = new StringRes("Pincode", "\u092a\u093f\u0928\u0915\u094b\u0921", null, null, null, null, null, null,
                "\u09aa\u09bf\u09a8\u0995\u09cb\u09a1", "Posta Kodu");
        // Second template: the same #arg1 token sits after the colon in all four non-null texts.
        houseOrApartmentStr = new StringRes("House/Apartment: #arg1",
                "\u0918\u0930/\u0905\u092a\u093e\u0930\u094d\u091f\u092e\u0947\u0902\u091f: #arg1", null, null, null,
                null, null, null,
                "\u09ac\u09be\u09a1\u09bc\u09bf/\u0985\u09cd\u09af\u09be\u09aa\u09be\u09b0\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f: #arg1",
                "Ev/Daire: #arg1");
        houseOrApartment = new StringRes("House/Apartment",
                "\u0918\u0930/\u0905\u092a\u093e\u0930\u094d\u091f\u092e\u0947\u0902\u091f", null, null, null, null,
                null, null,
                "\u09ac\u09be\u09a1\u09bc\u09bf/\u0985\u09cd\u09af\u09be\u09aa\u09be\u09b0\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f",
                "Ev/Daire");
        // Despite the Str suffix, none of its texts carries a #arg1 token, so it is a fixed label
        // like the rest.
        yourSavedAddressesStr = new StringRes("Your Saved Addresses",
                "\u0906\u092a\u0915\u0947 \u0938\u0939\u0947\u091c\u0947 \u0917\u090f \u092a\u0924\u0947", null, null,
                null, null, null, null,
                "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09a0\u09bf\u0995\u09be\u09a8\u09be",
                "Kaydedilmi\u015f Adresleriniz");
        addressAdded = new StringRes("Address added!", "\u092a\u0924\u093e \u091c\u094b\u0921\u093c\u093e \u0917\u092f\u093e!",
                null, null, null, null, null, null,
                "\u09a0\u09bf\u0995\u09be\u09a8\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7!",
                "Adres eklendi!");
        noSavedAddresses = new StringRes("No Saved Addresses!",
                "\u0915\u094b\u0908 \u0938\u0939\u0947\u091c\u0947 \u0917\u090f \u092a\u0924\u0947 \u0928\u0939\u0940\u0902!",
                null, null, null, null, null, null,
                "\u0995\u09cb\u09a8 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09a8\u09c7\u0987!",
                "Kaydedilmi\u015f Adres Yok!");
        noSavedAddressDesc = new StringRes("Use it instantly during booking",
                "\u092c\u0941\u0915\u093f\u0902\u0917 \u0915\u0947 \u0926\u094c\u0930\u093e\u0928 \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u0930\u0947\u0902",
                null, null, null, null, null, null,
                "\u09ac\u09c1\u0995\u09bf\u0982 \u09b8\u09ae\u09af\u09bc\u09c7 \u09a4\u09be \u09a4\u09be\u09ce\u0995\u09cd\u09b7\u09a3\u09bf\u0995\u09ad\u09be\u09ac\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8",
                "Rezervasyon s\u0131ras\u0131nda hemen kullan\u0131n");
        addressUpdated = new StringRes("Address updated!",
                "\u092a\u0924\u093e \u0905\u092a\u0921\u0947\u091f \u0915\u093f\u092f\u093e \u0917\u092f\u093e!", null,
                null, null, null, null, null,
                "\u09a0\u09bf\u0995\u09be\u09a8\u09be \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7!",
                "Adres g\u00fcncellendi!");
    }

    /**
     * Each getter reads its static field at call time and returns the same object on every call,
     * so callers going through INSTANCE and callers reading the static field directly share one
     * StringRes.
     */
    @NotNull
    public final StringRes getAddNewAddress() {
        return addNewAddress;
    }

    @NotNull
    public final StringRes getAddressAdded() {
        return addressAdded;
    }

    @NotNull
    public final StringRes getAddressUpdated() {
        return addressUpdated;
    }

    @NotNull
    public final StringRes getDelete() {
        return delete;
    }

    @NotNull
    public final StringRes getEdit() {
        return edit;
    }

    @NotNull
    public final StringRes getHouseOrApartment() {
        return houseOrApartment;
    }

    /**
     * Returns the #arg1 template; getHouseOrApartment returns the plain label.
     */
    @NotNull
    public final StringRes getHouseOrApartmentStr() {
        return houseOrApartmentStr;
    }

    @NotNull
    public final StringRes getNoSavedAddressDesc() {
        return noSavedAddressDesc;
    }

    @NotNull
    public final StringRes getNoSavedAddresses() {
        return noSavedAddresses;
    }

    /**
     * Returns the #arg1 template; getPinCodeTxt returns the plain label.
     */
    @NotNull
    public final StringRes getPinCodeStr() {
        return pinCodeStr;
    }

    @NotNull
    public final StringRes getPinCodeTxt() {
        return pinCodeTxt;
    }

    @NotNull
    public final StringRes getSavedAddresses() {
        return savedAddresses;
    }

    @NotNull
    public final StringRes getYourSavedAddressesStr() {
        return yourSavedAddressesStr;
    }
}
