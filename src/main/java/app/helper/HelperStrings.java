/*
 * Holds three helper-service texts as shared StringRes constants, which callers reach through the
 * getters on the INSTANCE singleton. Each constant follows the same ten-slot layout: an English
 * text, an escaped non-Latin text, six nulls, another escaped text, and a final Latin-script text.
 */
package app.helper;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HelperStrings {

    /**
     * Describes the helper-only option. helperPlusLabourServiceMsg is the variant that also adds
     * one labour.
     */
    @NotNull
    public static final StringRes helperServiceMsg = new StringRes("Helper (Driver) service available to add in next step.", "\u0938\u0939\u093e\u092f\u0915 (\u0921\u094d\u0930\u093e\u0907\u0935\u0930) \u0938\u0947\u0935\u093e \u0905\u0917\u0932\u0947 \u091a\u0930\u0923 \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964", null, null, null, null, null, null, "\u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a7\u09be\u09aa\u09c7 \u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u098f\u09b0 \u09b8\u09b9\u09af\u09cb\u0997\u09c0 \u09b8\u09c7\u09ac\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8.", "Yard\u0131mc\u0131 (S\u00fcr\u00fcc\u00fc) hizmeti bir sonraki ad\u0131mda eklenebilir.");
    /**
     * The labour count is written into each text itself rather than passed as an argument, so this
     * constant can only ever show one count.
     */
    @NotNull
    public static final StringRes helperPlusLabourServiceMsg = new StringRes("Helper (Driver) + 1 labour service available to add in next step.", "\u0938\u0939\u093e\u092f\u0915 (\u0921\u094d\u0930\u093e\u0907\u0935\u0930) + 1 \u0932\u0947\u092c\u0930 \u0938\u0947\u0935\u093e \u0905\u0917\u0932\u0947 \u091a\u0930\u0923 \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0964", null, null, null, null, null, null, "\u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a7\u09be\u09aa\u09c7 \u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u098f\u09b0 \u09b8\u09b9\u09af\u09cb\u0997\u09c0 + \u09e7 \u09b2\u09cb\u09a1\u09be\u09b0/\u0986\u09a8\u09b2\u09cb\u09a1\u09be\u09b0 \u09b8\u09c7\u09ac\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8.", "Yard\u0131mc\u0131 (S\u00fcr\u00fcc\u00fc) + 1 i\u015f\u00e7ilik hizmeti bir sonraki ad\u0131mda eklenir.");
    @NotNull
    public static final StringRes done = new StringRes("Done", "\u0939\u094b \u0917\u092f\u093e", null, null, null, null, null, null, "\u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8", "Bitti");
    /**
     * Declared after all the StringRes fields, so static initialisation has set them before the
     * singleton can be reached.
     */
    @NotNull
    public static final HelperStrings INSTANCE = new HelperStrings();

    /**
     * Each getter returns the same shared static object on every call.
     */
    @NotNull
    public final StringRes getDone() {
        return done;
    }

    @NotNull
    public final StringRes getHelperPlusLabourServiceMsg() {
        return helperPlusLabourServiceMsg;
    }

    @NotNull
    public final StringRes getHelperServiceMsg() {
        return helperServiceMsg;
    }
}
