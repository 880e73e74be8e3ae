/*
 * Holds the texts for a maintenance notice as two static StringRes constants: a title and a
 * description with placeholders. A single shared instance exposes them through getters.
 */
package app.maintenance;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class MaintenanceStrings {
    /**
     * The getters are instance methods that read static fields, so Java callers reach the texts
     * through this shared object.
     */
    @NotNull
    public static final MaintenanceStrings instance = new MaintenanceStrings();
    /**
     * StringRes takes ten positional texts. Here the first, second, ninth and tenth are filled and
     * the six in between are null. Any new text must go in the matching slot. This title has no
     * placeholders.
     */
    @NotNull
    public static final StringRes maintenanceTitle = new StringRes("Maintenance in progress", "\u092e\u0947\u0902\u091f\u0947\u0928\u0947\u0902\u0938 \u0915\u093e\u0930\u094d\u092f \u092a\u094d\u0930\u0917\u0924\u093f \u092a\u0930 \u0939\u0948", null, null, null, null, null, null, "\u0995\u09be\u09b0\u0997\u09b0\u09bf \u09ae\u09be\u09a8 \u0989\u09a8\u09cd\u09a8\u09af\u09bc\u09a8\u09c7\u09b0 \u0995\u09be\u099c \u099a\u09b2\u099b\u09c7", "Bak\u0131m \u00e7al\u0131\u015fmalar\u0131 s\u00fcr\u00fcyor");
    /**
     * Every non-null text here contains both the #arg1 and #arg2 markers, in that order. When
     * editing any of these texts, keep both markers so that every text takes the same two
     * arguments.
     */
    @NotNull
    public static final StringRes maintenanceDescription = new StringRes("We are undergoing a scheduled maintenance at the moment from #arg1 till #arg2. Thank you for your cooperation. We will start delivering soon!", "\u0939\u092e #arg1 \u0938\u0947 #arg2 \u092c\u091c\u0947 \u0924\u0915 \u0928\u093f\u0930\u094d\u0927\u093e\u0930\u093f\u0924 \u092e\u0947\u0902\u091f\u0947\u0928\u0947\u0902\u0938 \u0915\u093e\u0930\u094d\u092f \u0915\u0930 \u0930\u0939\u0947 \u0939\u0948\u0902\u0964 \u0906\u092a\u0915\u0947 \u0938\u0939\u092f\u094b\u0917 \u0915\u0947 \u0932\u093f\u090f \u0927\u0928\u094d\u092f\u0935\u093e\u0926\u0964 \u0939\u092e \u091c\u0932\u094d\u0926 \u0939\u0940 \u092b\u093f\u0930 \u0938\u0947 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0930\u0928\u093e \u091a\u093e\u0932\u0942 \u0915\u0930\u0947\u0902\u0917\u0947\u0964", null, null, null, null, null, null, "\u09ad\u09c7\u09b2\u09cb\u09b0\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u0993 \u09ae\u09be\u09a8 \u0989\u09a8\u09cd\u09a8\u09af\u09bc\u09a8\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u0995\u09b2 \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be #arg1 \u09a5\u09c7\u0995\u09c7 #arg2 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09ac\u09a8\u09cd\u09a7 \u09a5\u09be\u0995\u09ac\u09c7\u0964 \u09b8\u09be\u09ae\u09af\u09bc\u09bf\u0995 \u098f\u0987 \u0985\u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09ae\u09b0\u09be \u0986\u09a8\u09cd\u09a4\u09b0\u09bf\u0995\u09ad\u09be\u09ac\u09c7 \u09a6\u09c1\u0983\u0996\u09bf\u09a4\u0964 \u0986\u09ae\u09b0\u09be \u09b6\u09c0\u0998\u09cd\u09b0\u0987 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09ac!", "#arg1 ile #arg2 aras\u0131nda planl\u0131 bak\u0131m \u00e7al\u0131\u015fmas\u0131 yap\u0131lacakt\u0131r. Anlay\u0131\u015f\u0131n\u0131z i\u00e7in te\u015fekk\u00fcr ederiz. Teslimatlar\u0131m\u0131za en k\u0131sa s\u00fcrede yeniden ba\u015flayaca\u011f\u0131z!");

    /**
     * Returns the same static StringRes on every call. Nothing is built per call.
     */
    @NotNull
    public final StringRes getMaintenanceDescriptionTxt() {
        return maintenanceDescription;
    }

    @NotNull
    public final StringRes getMaintenanceTitleTxt() {
        return maintenanceTitle;
    }
}
