/*
 * Keeps the fixed, localized labels of the profile screen as StringRes constants created once in a
 * static block and read through getters on the singleton INSTANCE. Each StringRes gets the English
 * text first, another variant second, six null slots and two more variants last. The fields are
 * static and final, so every getter returns the same object on each call.
 */
package profile2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProfileStrings {
    @NotNull
    public static final StringRes changeLanguage;

    /**
     * Java runs static initializers in textual order, so INSTANCE exists before the static block
     * fills the text fields; the default constructor reads none of them, so that order is
     * harmless.
     */
    @NotNull
    public static final ProfileStrings INSTANCE = new ProfileStrings();

    @NotNull
    public static final StringRes referAndEarn;

    @NotNull
    public static final StringRes savedAddress;

    @NotNull
    public static final StringRes termsAndConditions;

    static {
        StringRes termsText = new StringRes("Terms & Conditions", "\u0928\u093f\u092f\u092e \u0935 \u0936\u0930\u094d\u0924\u0947\u0902", null, null, null, null, null, null, "\u09a8\u09bf\u09af\u09bc\u09ae \u0993 \u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", "\u015eartlar ve Ko\u015fullar");
        termsAndConditions = termsText;
        StringRes savedAddressText = new StringRes("Saved Addresses", "\u0938\u0947\u0935 \u0915\u093f\u092f\u0947 \u0917\u090f \u092a\u0924\u0947", null, null, null, null, null, null, "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09a0\u09bf\u0995\u09be\u09a8\u09be", "Kay\u0131tl\u0131 Adresler");
        savedAddress = savedAddressText;
        StringRes referAndEarnText = new StringRes("Refer & Earn", "\u0930\u0947\u092b\u0930 \u0915\u0930\u0947\u0902 \u0914\u0930 \u0915\u092e\u093e\u090f\u0902", null, null, null, null, null, null, "\u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u0989\u09aa\u09be\u09b0\u09cd\u099c\u09a8 \u0995\u09b0\u09c1\u09a8", "Arkada\u015f\u0131n\u0131 Davet Et, Kazan");
        referAndEarn = referAndEarnText;
        StringRes changeLanguageText = new StringRes("Change Language", "\u092d\u093e\u0937\u093e \u092c\u0926\u0932\u0947\u0902", null, null, null, null, null, null, "\u09ad\u09be\u09b7\u09be \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8", "Dili De\u011fi\u015ftir");
        changeLanguage = changeLanguageText;
    }

    /**
     * Getter names end in Text though the fields do not; being instance methods, they are reached
     * through INSTANCE.
     */
    @NotNull
    public final StringRes getChangeLanguageText() {
        return changeLanguage;
    }

    @NotNull
    public final StringRes getReferAndEarnText() {
        return referAndEarn;
    }

    @NotNull
    public final StringRes getSavedAddressText() {
        return savedAddress;
    }

    @NotNull
    public final StringRes getTermsAndConditionsText() {
        return termsAndConditions;
    }
}
