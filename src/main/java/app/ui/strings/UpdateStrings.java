/*
 * Holds the three localized texts for the downloaded-update prompt: skip, update now and the
 * title. A static initializer builds the singleton and the StringRes values once, when the class
 * is initialised. The getters return those same shared objects, so no getter ever sees an unset
 * field.
 */
package app.ui.strings;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UpdateStrings {

    @NotNull
    public static final UpdateStrings instance;
    @NotNull
    public static final StringRes skipButtonText;
    @NotNull
    public static final StringRes updateButtonText;
    @NotNull
    public static final StringRes updateTitleText;

    static {
        UpdateStrings updateStrings = new UpdateStrings();
        instance = updateStrings;
        // StringRes takes ten positional arguments. Slots three to eight are null for every text
        // here, so each new text must keep the same argument order.
        StringRes stringRes = new StringRes("Skip", "\u091b\u094b\u095c\u0947\u0902", null, null, null, null, null, null, "\u098f\u09dc\u09bf\u09df\u09c7 \u099a\u09b2\u09cb ", "Atla");
        skipButtonText = stringRes;
        updateButtonText = new StringRes("Update now", "\u0905\u092d\u0940 \u0905\u092a\u0921\u0947\u091f \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u098f\u0996\u09a8 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c1\u09a8", "\u015eimdi g\u00fcncelle");
        updateTitleText = new StringRes("Update is downloaded", "\u0905\u092a\u0921\u0947\u091f \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b \u0917\u092f\u093e \u0939\u0948", null, null, null, null, null, null, "\u0986\u09aa\u09a1\u09c7\u099f \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u09df\u09c7\u099b\u09c7 ", "G\u00fcncelleme indirildi");
    }

    /**
     * Returns the shared StringRes built in the static block rather than creating a new one.
     */
    @NotNull
    public final StringRes getSkipBtnTxt() {
        return skipButtonText;
    }

    @NotNull
    public final StringRes getUpdateBtnTxt() {
        return updateButtonText;
    }

    @NotNull
    public final StringRes getUpdateTitle() {
        return updateTitleText;
    }
}
