/*
 * Holds the fixed set of localized texts for the vehicle selection screen in one shared instance.
 * Each text is a StringRes built once in the static initializer and read through a getter on
 * INSTANCE, so every caller gets the same objects. The service texts describe add-ons offered in
 * the next step, and the short labels cover tags, discounts, durations and actions.
 */
package app.vehicleselection;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class VehicleSelectionStrings {
    /**
     * Single shared instance. The getters are instance methods that return static fields, so
     * callers reach them through INSTANCE, and any instance would return the same values.
     */
    @NotNull
    public static final VehicleSelectionStrings INSTANCE = new VehicleSelectionStrings();
    /**
     * Each of these final fields is assigned exactly once, in the static block below, and the
     * getters return them unchanged.
     */
    @NotNull
    public static final StringRes loaderServiceText;
    @NotNull
    public static final StringRes deliveryNoteServiceText;
    @NotNull
    public static final StringRes proofOfDeliveryServiceText;
    @NotNull
    public static final StringRes cashCollectionServiceText;
    @NotNull
    public static final StringRes newLabel;
    @NotNull
    public static final StringRes recommendedLabel;
    @NotNull
    public static final StringRes othersLabel;
    @NotNull
    public static final StringRes offLabel;
    @NotNull
    public static final StringRes minsLabel;
    @NotNull
    public static final StringRes priceDropLabel;
    @NotNull
    public static final StringRes changeLabel;
    @NotNull
    public static final StringRes variantBodyLabel;
    @NotNull
    public static final StringRes startsAtLabel;

    static {
        // Each StringRes takes ten positional text slots. The first holds the English text, and
        // the second and the last two hold other languages. The six slots in between are null for
        // every entry here. Assignment order differs from declaration order, which is harmless
        // because every field is set before the class finishes initializing.
        cashCollectionServiceText = new StringRes("Cash collection service available in next step", "\u0915\u0948\u0936 \u0915\u0932\u0947\u0915\u094d\u0936\u0928 \u0938\u0947\u0935\u093e \u0905\u0917\u0932\u0947 \u091a\u0930\u0923 \u092e\u0947\u0902 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948", null, null, null, null, null, null, "\u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a7\u09be\u09aa\u09c7 \u09a8\u0997\u09a6 \u09b8\u0982\u0997\u09cd\u09b0\u09b9 \u09aa\u09b0\u09bf\u09b7\u09c7\u09ac\u09be \u09a8\u09c7\u0993\u09df\u09be \u09af\u09be\u09ac\u09c7", "Bir sonraki ad\u0131mda nakit tahsilat hizmeti mevcut");
        newLabel = new StringRes("New", "\u0928\u092f\u093e", null, null, null, null, null, null, "\u09a8\u09a4\u09c1\u09a8", "Yeni");
        recommendedLabel = new StringRes("Recommended", "\u0938\u0941\u091d\u093e\u092f\u093e \u0939\u0941\u0906", null, null, null, null, null, null, "\u09aa\u09cd\u09b0\u09b8\u09cd\u09a4\u09be\u09ac\u09bf\u09a4", "Tavsiye edilir");
        othersLabel = new StringRes("Others", "\u0905\u0928\u094d\u092f", null, null, null, null, null, null, "\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af", "Di\u011fer");
        offLabel = new StringRes("off", "\u0915\u0940 \u091b\u0942\u091f", null, null, null, null, null, null, "\u09ac\u09a8\u09cd\u09a7", "indirim");
        minsLabel = new StringRes("mins", "\u092e\u093f\u0928\u091f", null, null, null, null, null, null, "\u09ae\u09bf\u09a8\u09bf\u099f", "dak");
        // Every non-null slot begins with the #arg1 token, so the placeholder sits at the same
        // position in each language.
        priceDropLabel = new StringRes("#arg1 DROP", "#arg1 \u0915\u092e", null, null, null, null, null, null, "#arg1 \u09aa\u09cd\u09b0\u09a4\u09bf\u0995\u09cd\u09b7\u09c7\u09aa", "#arg1 D\u00fc\u015f\u00fc\u015f\u00fc");
        changeLabel = new StringRes("Change", "\u092c\u0926\u0932\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8", "De\u011fi\u015ftir");
        // As with priceDropLabel, each non-null slot starts with #arg1.
        variantBodyLabel = new StringRes("#arg1 Body", "#arg1 \u092c\u0949\u0921\u0940", null, null, null, null, null, null, "#arg1 \u09ac\u09a1\u09bf", "#arg1 G\u00f6vde");
        // Unlike the other entries, the last two slots are empty strings rather than translated
        // text, so only the first two slots carry wording for this label.
        startsAtLabel = new StringRes("Starts at", "\u0936\u0941\u0930\u0942 \u0939\u094b\u0924\u093e \u0939\u0948", null, null, null, null, null, null, "", "");
        loaderServiceText = new StringRes("Loader services available to add in next step.", "\u0932\u094b\u0921\u0930 \u0938\u0947\u0935\u093e\u090f\u0901 \u0905\u0917\u0932\u0947 \u091a\u0930\u0923 \u092e\u0947\u0902 \u091c\u094b\u0921\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0902\u0964", null, null, null, null, null, null, "\u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a7\u09be\u09aa\u09c7 \u09b2\u09cb\u09a1\u09be\u09b0/\u0986\u09a8\u09b2\u09cb\u09a1\u09be\u09b0 \u09b8\u09c7\u09ac\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8.", "Y\u00fckleyici hizmetleri bir sonraki ad\u0131mda eklenebilir.");
        deliveryNoteServiceText = new StringRes("Request for Delivery Note in next step", "\u0905\u0917\u0932\u0947 \u091a\u0930\u0923 \u092e\u0947\u0902 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0928\u094b\u091f \u0915\u0947 \u0932\u093f\u090f \u0928\u093f\u0935\u0947\u0926\u0928 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a7\u09be\u09aa\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09a8\u09cb\u099f\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8", "Bir sonraki ad\u0131mda \u0130rsaliye talep edin");
        proofOfDeliveryServiceText = new StringRes("Get Receiving Copy on email in the next step", "\u0905\u0917\u0932\u0947 \u091a\u0930\u0928 \u092e\u0947\u0902 \u0930\u093f\u0938\u0940\u0935\u093f\u0902\u0917 \u0915\u0949\u092a\u0940 \u0908\u092e\u0947\u0932 \u092a\u0930 \u092d\u0947\u091c\u0940 \u091c\u093e\u090f\u0917\u0940", null, null, null, null, null, null, "\u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u09a7\u09be\u09aa\u09c7 \u0987\u09ae\u09c7\u09b2\u09c7 \u09b0\u09bf\u09b8\u09bf\u09ad\u09bf\u0982 \u0995\u09aa\u09bf \u09aa\u09be\u09a8", "Bir sonraki ad\u0131mda e-postada Alma Kopyas\u0131 al\u0131n");
    }

    /**
     * Getter names do not match the field names. For example, this returns loaderServiceText and
     * getChangeText returns changeLabel, so keep each pair aligned when renaming.
     */
    @NotNull
    public final StringRes getLoaderServiceMsg() {
        return loaderServiceText;
    }

    @NotNull
    public final StringRes getDeliveryNoteServiceMsg() {
        return deliveryNoteServiceText;
    }

    @NotNull
    public final StringRes getProofOfDeliveryServiceMsg() {
        return proofOfDeliveryServiceText;
    }

    /**
     * Returns the field itself, so every call yields the same StringRes object.
     */
    @NotNull
    public final StringRes getCashCollectionServiceMsg() {
        return cashCollectionServiceText;
    }

    @NotNull
    public final StringRes getNew() {
        return newLabel;
    }

    @NotNull
    public final StringRes getRecommended() {
        return recommendedLabel;
    }

    @NotNull
    public final StringRes getOthers() {
        return othersLabel;
    }

    @NotNull
    public final StringRes getOff() {
        return offLabel;
    }

    @NotNull
    public final StringRes getMins() {
        return minsLabel;
    }

    /**
     * Returns the template with its #arg1 token still in place.
     */
    @NotNull
    public final StringRes getPriceDrop() {
        return priceDropLabel;
    }

    @NotNull
    public final StringRes getChangeText() {
        return changeLabel;
    }

    /**
     * Also returns a template whose #arg1 token is still in place.
     */
    @NotNull
    public final StringRes getVariantBodyText() {
        return variantBodyLabel;
    }

    /**
     * Returns the one entry whose last two slots are empty strings.
     */
    @NotNull
    public final StringRes getStartsAt() {
        return startsAtLabel;
    }
}
