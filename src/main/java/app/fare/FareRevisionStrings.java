/*
 * Singleton holding the localized texts for a fare-revision prompt: the revision notice and the
 * proceed button. Each StringRes takes English first, then escaped translations in fixed
 * positional slots, with null in the slots that have no text. The getters return the same static
 * instances as the fields.
 */
package app.fare;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FareRevisionStrings {
    @NotNull
    public static final FareRevisionStrings INSTANCE = new FareRevisionStrings();

    /**
     * Ten constructor arguments: English, one translation, six nulls, then two more translations.
     */
    @NotNull
    public static final StringRes fareChangeText = new StringRes("Fare has been revised to",
            "\u0915\u093f\u0930\u093e\u092f\u093e \u0905\u092a\u0921\u0947\u091f \u0915\u0947 \u092c\u093e\u0926 \u0939\u0948",
            null, null, null, null, null, null,
            "\u09ad\u09be\u09a1\u09bc\u09be \u09b8\u0982\u09b6\u09cb\u09a7\u09a8 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7",
            "\u00dccret \u015fu \u015fekilde revize edilmi\u015ftir");

    /**
     * Same slot layout as fareChangeText, so each translation lines up position by position.
     */
    @NotNull
    public static final StringRes proceedButtonText = new StringRes("Proceed", "\u0906\u0917\u0947 \u092c\u095d\u0947\u0902", null,
            null, null, null, null, null, "\u098f\u0997\u09bf\u09af\u09bc\u09c7 \u09af\u09be\u09a8", "Devam et");

    @NotNull public final StringRes getFareChangeText() {
        return fareChangeText;
    }

    @NotNull public final StringRes getProceedButtonText() {
        return proceedButtonText;
    }
}
