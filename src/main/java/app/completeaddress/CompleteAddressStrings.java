/*
 * Holds the text resources for the complete-address form: the title, the confirm button label, and
 * the hints for the house-number and comment fields. Each text is a static StringRes constant. The
 * final getters on the shared instance return those same constants, so callers can reach them
 * statically or through the instance.
 */
package app.completeaddress;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CompleteAddressStrings {
    /**
     * Shared instance for the getters. The getters only return static fields, so any instance
     * yields the same objects.
     */
    @NotNull
    public static final CompleteAddressStrings instance = new CompleteAddressStrings();
    /**
     * All four constants use the same argument order: the English text first, then the other
     * texts, with the same six positions passed as null in each.
     */
    @NotNull
    public static final StringRes completeAddress = new StringRes("Complete address of pickup location", "\u092a\u093f\u0915\u0905\u092a \u0938\u094d\u0925\u093e\u0928 \u0915\u093e \u092a\u0942\u0930\u093e \u092a\u0924\u093e", null, null, null, null, null, null, "\u09aa\u09bf\u0995\u0986\u09aa \u0985\u09ac\u09b8\u09cd\u09a5\u09be\u09a8\u09c7\u09b0 \u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u09a0\u09bf\u0995\u09be\u09a8\u09be", "Teslim alma yerinin tam adresi");
    @NotNull
    public static final StringRes confirmAddress = new StringRes("Confirm & save", "\u092a\u0941\u0937\u094d\u091f\u093f \u0915\u0930\u0947\u0902 \u0914\u0930 \u0938\u0947\u0935 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8", "Onayla ve kaydet");
    @NotNull
    public static final StringRes addressHint = new StringRes("House / flat number", "\u0918\u0930 / \u092b\u094d\u0932\u0948\u091f \u0938\u0902\u0916\u094d\u092f\u093e", null, null, null, null, null, null, "\u09ac\u09be\u09a1\u09bc\u09bf/\u09ab\u09cd\u09b2\u09cd\u09af\u09be\u099f \u09a8\u09ae\u09cd\u09ac\u09b0", "Ev / daire numaras\u0131");
    @NotNull
    public static final StringRes commentHint = new StringRes("Comments (Optional)", "\u091f\u093f\u092a\u094d\u092a\u0923\u093f\u092f\u093e\u0902 (\u0935\u0948\u0915\u0932\u094d\u092a\u093f\u0915)", null, null, null, null, null, null, "\u09ae\u09a8\u09cd\u09a4\u09ac\u09cd\u09af (\u0990\u099a\u09cd\u099b\u09bf\u0995)", "Yorumlar (\u0130ste\u011fe ba\u011fl\u0131)");

    /**
     * The two hint getters add a Text suffix that the field names lack, but they return the
     * addressHint and commentHint objects unchanged.
     */
    @NotNull
    public final StringRes getAddressHintText() {
        return addressHint;
    }

    @NotNull
    public final StringRes getCommentHintText() {
        return commentHint;
    }

    @NotNull
    public final StringRes getCompleteAddress() {
        return completeAddress;
    }

    @NotNull
    public final StringRes getConfirmAddress() {
        return confirmAddress;
    }
}
