/*
 * Holds the localized texts for a blocked profile-edit prompt as shared StringRes constants: a
 * title, a description and a primary button label. The getters on the singleton INSTANCE return
 * those same static objects, so callers may use either path.
 */
package app.zaldania;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton whose getters expose the static strings; it keeps no state of its own.
 */
@StabilityInferred(parameters = 0)
public final class EditBlockingStrings {
    @NotNull
    public static final EditBlockingStrings INSTANCE = new EditBlockingStrings();
    /**
     * StringRes takes ten positional arguments, English first; in all three strings here, slots
     * three to eight are null, while slot two and the last two hold other texts.
     */
    @NotNull
    public static final StringRes title = new StringRes("Order in progress!",
            "\u0911\u0930\u094d\u0921\u0930 \u091c\u093e\u0930\u0940 \u0939\u0948!", null, null, null, null, null, null,
            "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09aa\u09cd\u09b0\u0995\u09cd\u09b0\u09bf\u09af\u09bc\u09be\u09a7\u09c0\u09a8!",
            "Sipari\u015finiz olu\u015fturuluyor!");
    @NotNull
    public static final StringRes description = new StringRes("You cannot edit your profile while an order is in progress",
            "\u091c\u092c \u0915\u094b\u0908 \u0911\u0930\u094d\u0921\u0930 \u091a\u0932 \u0930\u0939\u093e \u0939\u094b \u0924\u094b \u0906\u092a \u0905\u092a\u0928\u0940 \u092a\u094d\u0930\u094b\u092b\u093c\u093e\u0907\u0932 \u092e\u0947\u0902 \u092c\u0926\u0932\u093e\u0935 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0938\u0915\u0924\u0947",
            null, null, null, null, null, null,
            "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u099a\u09b2\u09be\u0995\u09be\u09b2\u09c0\u09a8 \u0986\u09aa\u09a8\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ab\u09be\u0987\u09b2 \u098f\u09a1\u09bf\u099f \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964",
            "Sipari\u015finiz olu\u015fturulurken profilinizde de\u011fi\u015fiklik yapamazs\u0131n\u0131z");
    @NotNull
    public static final StringRes primaryButtonText = new StringRes("Okay", "\u0920\u0940\u0915 \u0939\u0948", null, null, null, null,
            null, null, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "Tamam");

    /**
     * Returns the shared static object, so every call yields the same instance.
     */
    @NotNull
    public final StringRes getEditBlockingBottomSheetDescription() {
        return description;
    }

    @NotNull
    public final StringRes getEditBlockingBottomSheetPrimaryButtonTxt() {
        return primaryButtonText;
    }

    @NotNull
    public final StringRes getEditBlockingBottomSheetTitle() {
        return title;
    }
}
