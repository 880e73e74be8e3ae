/*
 * Holds the localized texts for the carton-count bottom sheet as static StringRes constants. The
 * shared instance's getters return those same constants. Each StringRes takes ten positional
 * values: English first, Hindi second, six null slots, a ninth text and Turkish last.
 */
package app.pribefen;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PribeFenStrings {
    /**
     * The instance keeps no state of its own and exists only so callers can reach the constants
     * through getters.
     */
    @NotNull
    public static final PribeFenStrings instance = new PribeFenStrings();

    /**
     * The caller fills in #arg1; from the English text, it is the total number of cartons the user
     * picks from.
     */
    @NotNull
    public static final StringRes pribeFenBottomSheetTitle = new StringRes(
            "Enter number of cartons you wish to keep out of #arg1",
            "आप #arg1 में से कितने कार्टन रखना चाहते हैं, यह दर्ज करें",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u0986\u09aa\u09a8\u09bf #arg1 \u098f\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u0995\u09a4\u099f\u09bf \u0995\u09be\u09b0\u09cd\u099f\u09a8 \u09b0\u09be\u0996\u09a4\u09c7 \u099a\u09be\u09a8 \u09a4\u09be \u09b2\u09bf\u0996\u09c1\u09a8",
            "Kaç kutu saklamak istediğinizi #arg1'den girin");

    /**
     * In the English text #arg1 is the total price, #arg2 the carton count and #arg3 the price per
     * carton. The Turkish text places them in a different order, so each value stays tied to its
     * number rather than to its position.
     */
    @NotNull
    public static final StringRes extraPriceMsg = new StringRes(
            "Cartons price of #arg1 (#arg2 x #arg3/carton) will be added to your total amount",
            "\u0915\u093e\u0930\u094d\u091f\u0928 \u0915\u0940 \u0915\u0940\u092e\u0924: #arg1 (#arg2 x #arg3/\u0915\u093e\u0930\u094d\u091f\u0928) \u0906\u092a\u0915\u0940 \u0915\u0941\u0932 \u0930\u093e\u0936\u093f \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u0940 \u091c\u093e\u090f\u0917\u0940\u0964",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u099f \u099f\u09be\u0995\u09be\u09b0 \u09b8\u09be\u09a5\u09c7 \u0995\u09be\u09b0\u09cd\u099f\u09a8\u09c7\u09b0 \u09a6\u09be\u09ae #arg1 (#arg2 x #arg3/\u0995\u09be\u09b0\u09cd\u099f\u09a8) \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09ac\u09c7",
            "Toplam tutarınıza #arg2 x #arg3 = #arg1 eklenecektir.");

    /**
     * Shown when the entered carton count cannot be accepted as a number.
     */
    @NotNull
    public static final StringRes textFieldError = new StringRes(
            "Please enter a valid number",
            "कृपया एक मान्य संख्या दर्ज करें",
            null,
            null,
            null,
            null,
            null,
            null,
            "একটি বৈধ সংখ্যা লিখুন",
            "Lütfen geçerli bir sayı girin");

    @NotNull
    public static final StringRes saveButtonText = new StringRes(
            "Save",
            "सेव",
            null,
            null,
            null,
            null,
            null,
            null,
            "সেভ করুন",
            "Kaydet");

    @NotNull
    public final StringRes getExtraPriceMsg() {
        return extraPriceMsg;
    }

    @NotNull
    public final StringRes getPribeFenBottomSheetTitle() {
        return pribeFenBottomSheetTitle;
    }

    @NotNull
    public final StringRes getSaveButtonText() {
        return saveButtonText;
    }

    @NotNull
    public final StringRes getTextFieldError() {
        return textFieldError;
    }
}
