/*
 * Supplies three localized texts for a maintenance notice (a title, a description and a back
 * button label) as static StringRes constants. They can be read directly or through getters on the
 * shared INSTANCE, and both routes return the same objects.
 */
package app.valbelio;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MaintenanceStrings {
    /**
     * Only instance; the class keeps no per-instance state, so each getter returns the static
     * field whatever the receiver.
     */
    @NotNull
    public static final MaintenanceStrings INSTANCE = new MaintenanceStrings();
    /**
     * Each StringRes is built from ten positional arguments: the English text first, then variants
     * in other languages, with positions three to eight null in all three constants. Argument
     * order has to stay identical across constants so that each position keeps holding the same
     * language.
     */
    @NotNull
    public static final StringRes maintenanceTitleTxt = new StringRes("Scheduled Maintenance Ahead", "\u0928\u093f\u0930\u094d\u0927\u093e\u0930\u093f\u0924 \u092e\u0947\u0902\u091f\u0947\u0928\u0947\u0902\u0938 \u0905\u0932\u0930\u094d\u091f", null, null, null, null, null, null, "\u0995\u09be\u09b0\u0997\u09b0\u09bf \u09ae\u09be\u09a8 \u0989\u09a8\u09cd\u09a8\u09af\u09bc\u09a8\u09c7\u09b0 \u0995\u09be\u099c \u09b6\u09c0\u0998\u09cd\u09b0\u0987 \u09b6\u09c1\u09b0\u09c1 \u09b9\u09ac\u09c7", "Planl\u0131 Bak\u0131m \u00c7al\u0131\u015fmas\u0131 Yakla\u015f\u0131yor");
    /**
     * The #arg1 and #arg2 tokens appear in every non-null variant, so the caller has to supply two
     * values that read correctly in each language; dropping a token from one variant would leave
     * that variant without its value.
     */
    @NotNull
    public static final StringRes maintenanceDescriptionTxt = new StringRes("We will be unserviceable from #arg1 till #arg2. Please plan your deliveries accordingly. We will be back soon!", "\u0939\u092e \u092e\u0947\u0902\u091f\u0947\u0928\u0947\u0902\u0938 \u0915\u093e\u0930\u094d\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 #arg1 \u0938\u0947 #arg2 \u092c\u091c\u0947 \u0924\u0915 \u0938\u0947\u0935\u093e \u092e\u0947\u0902 \u0928\u0939\u0940\u0902 \u0930\u0939\u0947\u0902\u0917\u0947\u0964  \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u0940 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0940 \u091c\u0930\u0942\u0930\u0924\u0947\u0902 \u0909\u0938\u0940 \u0939\u093f\u0938\u093e\u092c \u0938\u0947 \u092a\u094d\u0932\u093e\u0928 \u0915\u0930\u0947\u0902\u0964 \u0939\u092e\u093e\u0930\u0940 \u0938\u0947\u0935\u093e\u090f\u0902 \u091c\u0932\u094d\u0926 \u0939\u0940 \u091c\u093e\u0930\u0940 \u0939\u094b\u0902\u0917\u0940\u0964", null, null, null, null, null, null, "\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u0995\u09b2 \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be #arg1 \u09a5\u09c7\u0995\u09c7 #arg2 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09ac\u09a8\u09cd\u09a7 \u09a5\u09be\u0995\u09ac\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u0987 \u09b8\u09ae\u09df \u0985\u09a8\u09c1\u09af\u09be\u09df\u09c0 \u09aa\u09cd\u09b2\u09cd\u09af\u09be\u09a8 \u0995\u09b0\u09c1\u09a8\u0964 \u0986\u09ae\u09b0\u09be \u09b6\u09c0\u0998\u09cd\u09b0\u0987 \u09ab\u09bf\u09b0\u09c7 \u0986\u09b8\u099b\u09bf\u0964", "#arg1 ile #arg2 aras\u0131nda hizmet veremeyece\u011fiz. L\u00fctfen teslimatlar\u0131n\u0131z\u0131 bu tarihlere g\u00f6re planlay\u0131n. En k\u0131sa s\u00fcrede geri d\u00f6nece\u011fiz!");
    /**
     * Same ten-slot layout as the title, with the back button label in each filled slot.
     */
    @NotNull
    public static final StringRes goBackBtnTxt = new StringRes("Go Back", "\u092a\u0940\u091b\u0947 \u091c\u093e\u090f\u0902", null, null, null, null, null, null, "\u09ab\u09ab\u09bf\u09b0\u09c7 \u09af\u09be\u09a8", "Geri gitmek");

    @NotNull
    public final StringRes getMaintenanceTitleTxt() {
        return maintenanceTitleTxt;
    }

    @NotNull
    public final StringRes getMaintenanceDescriptionTxt() {
        return maintenanceDescriptionTxt;
    }

    @NotNull
    public final StringRes getGoBackBtnTxt() {
        return goBackBtnTxt;
    }
}
