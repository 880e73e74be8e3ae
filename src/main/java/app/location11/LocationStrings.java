/*
 * Holds fixed localized texts about confirming, fetching and serving pickup, drop and stop
 * locations as static StringRes constants, each built once when the class loads and never
 * reassigned. Every constant passes ten arguments to StringRes: an English text first, filled
 * texts in slots two, nine and ten, and null in slots three through eight. The single INSTANCE
 * exposes each constant again through a final getter, so reading the static field or calling the
 * getter yields the same object. Nothing here changes after load, so there is no shared mutable
 * state and no call order to keep.
 */
package app.location11;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LocationStrings {
    /**
     * Sole instance, created at class load. The getters below are instance methods, so callers
     * reach them through this object, while the fields themselves can be read statically without
     * it.
     */
    @NotNull
    public static final LocationStrings INSTANCE = new LocationStrings();
    /**
     * Plain label with no placeholder; slots three to eight are null, so only four of the ten
     * slots carry text.
     */
    @NotNull
    public static final StringRes confirmLocation = new StringRes("Confirm Location",
            "\u0932\u094b\u0915\u0947\u0936\u0928 \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8",
            "Konumu Onaylay\u0131n");
    /**
     * Prompt without a placeholder; each filled slot holds a full sentence rather than a single
     * word.
     */
    @NotNull
    public static final StringRes pleaseRetryOrSearchAgain = new StringRes("Please Retry or search again",
            "\u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902 \u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u0916\u094b\u091c\u0947\u0902",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8 \u0985\u09a5\u09ac\u09be \u0986\u09ac\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u099a \u0995\u09b0\u09c1\u09a8",
            "L\u00fctfen Yeniden Deneyin veya tekrar aray\u0131n");
    /**
     * The English text is stored all in lower case as "retry", unlike the capitalized labels
     * around it, and StringRes receives it exactly as written.
     */
    @NotNull
    public static final StringRes retry = new StringRes("retry",
            "\u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8",
            "yeniden dene");
    /**
     * Title shaped like dropLocationNotServiceableTitle below; neither title carries a
     * placeholder, so no value is inserted into it.
     */
    @NotNull
    public static final StringRes pickupLocationNotServiceableTitle = new StringRes("Pickup location is not serviceable",
            "\u092a\u093f\u0915\u0905\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u0938\u0947\u0935\u093e \u092e\u0947\u0902 \u0928\u0939\u0940\u0902 \u0939\u0948",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09aa\u09bf\u0995\u0986\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09a5\u09c7\u0995\u09c7 \u09b8\u09c7\u09ac\u09be \u09a6\u09c7\u0993\u09df\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be",
            "Teslim alma konumuna hizmet verilemiyor");
    /**
     * Same ten-slot layout as the pickup title, with the English text differing only in its first
     * word.
     */
    @NotNull
    public static final StringRes dropLocationNotServiceableTitle = new StringRes("Drop location is not serviceable",
            "\u0921\u094d\u0930\u0949\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u0938\u0947\u0935\u093e \u092e\u0947\u0902 \u0928\u0939\u0940\u0902 \u0939\u0948",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09a1\u09cd\u09b0\u09aa\u09c7\u09b0 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8\u09c7 \u09b8\u09c7\u09ac\u09be \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09be \u09af\u09be\u099a\u09cd\u099b\u09c7 \u09a8\u09be",
            "B\u0131rakma konumuna hizmet verilemiyor");
    /**
     * Carries the #arg1 token in all four filled slots. The English text puts it last, after
     * "from", while other filled slots put it earlier in the sentence, so the token's position
     * cannot be taken from the English text.
     */
    @NotNull
    public static final StringRes dropLocationNotServiceableMsg = new StringRes("Sorry! Drop location is not serviceable from #arg1",
            "\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902! #arg1 \u0938\u0947 \u0921\u094d\u0930\u0949\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u0938\u0947\u0935\u093e \u092e\u0947\u0902 \u0928\u0939\u0940\u0902 \u0939\u0948",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09a6\u09c1\u0983\u0996\u09bf\u09a4! #arg1 \u09a5\u09c7\u0995\u09c7 \u09a1\u09cd\u09b0\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8\u09c7 \u09b8\u09c7\u09ac\u09be \u0989\u09aa\u09b2\u09ad\u09cd\u09af \u09a8\u09c7\u0987",
            "\u00dczg\u00fcn\u00fcz! B\u0131rakma konumuna #arg1\u2018dan hizmet verilemiyor ");
    /**
     * First of three fetch-failure texts (pickup, drop, general) whose English sentences differ
     * only in the word naming the location.
     */
    @NotNull
    public static final StringRes pickupErrorUnableToFetch = new StringRes("Unable to fetch pickup location",
            "\u092a\u093f\u0915\u0905\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09aa\u09bf\u0995\u0986\u09aa\u09c7\u09b0 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0986\u09a8\u09be \u09af\u09be\u09df\u09a8\u09bf",
            "Teslim alma konumu getirilemiyor");
    /**
     * Drop counterpart of pickupErrorUnableToFetch, filled in the same four slots.
     */
    @NotNull
    public static final StringRes dropErrorUnableToFetch = new StringRes("Unable to fetch drop location",
            "\u0921\u094d\u0930\u0949\u092a \u0932\u094b\u0915\u0947\u0936\u0928 \u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09a1\u09cd\u09b0\u09aa\u09c7\u09b0 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0986\u09a8\u09be \u09af\u09be\u09df\u09a8\u09bf",
            "B\u0131rakma konumu getirilemiyor");
    /**
     * General fetch-failure form; its English text names no pickup or drop qualifier.
     */
    @NotNull
    public static final StringRes locationErrorUnableToFetch = new StringRes("Unable to fetch location",
            "\u0932\u094b\u0915\u0947\u0936\u0928 \u0932\u093e\u0928\u0947 \u092e\u0947\u0902 \u0905\u0938\u092e\u0930\u094d\u0925",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0986\u09a8\u09be \u09af\u09be\u09df\u09a8\u09bf",
            "Konum getirilemiyor");
    /**
     * Every filled slot starts with the #arg1 token followed by one word; in English the text is
     * "#arg1 Location", a space separating token and word.
     */
    @NotNull
    public static final StringRes xLocation = new StringRes("#arg1 Location",
            "#arg1 \u0932\u094b\u0915\u0947\u0936\u0928",
            null,
            null,
            null,
            null,
            null,
            null,
            "#arg1 \u09b2\u09cb\u0995\u09c7\u09b6\u09a8",
            "#arg1 Konum");
    /**
     * The field is named pickupV2 while its getter is getPickup_v2; both names reach this one
     * object.
     */
    @NotNull
    public static final StringRes pickupV2 = new StringRes("Pickup",
            "\u092a\u093f\u0915\u0905\u092a",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09aa\u09bf\u0995\u0986\u09aa",
            "Al");
    /**
     * Short label without a placeholder, the drop counterpart of pickupV2.
     */
    @NotNull
    public static final StringRes drop = new StringRes("Drop",
            "\u0921\u094d\u0930\u0949\u092a",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09a1\u09cd\u09b0\u09aa",
            "Teslim et");
    /**
     * Every filled slot puts the #arg1 token after the word; for example the English text is "Stop
     * #arg1".
     */
    @NotNull
    public static final StringRes stopX = new StringRes("Stop #arg1",
            "\u0938\u094d\u091f\u0949\u092a #arg1",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09ac\u09bf\u09b0\u09a4\u09bf #arg1",
            "Durak #arg1");
    /**
     * Instruction text without a placeholder; like every constant here it is public static final,
     * so it can be read without going through INSTANCE.
     */
    @NotNull
    public static final StringRes dragPinToAdjust = new StringRes("Drag pin to adjust",
            "\u090f\u0921\u091c\u0938\u094d\u091f \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092a\u093f\u0928 \u0921\u094d\u0930\u0948\u0917 \u0915\u0930\u0947\u0902",
            null,
            null,
            null,
            null,
            null,
            null,
            "\u09b8\u09ae\u09a8\u09cd\u09ac\u09df \u0995\u09b0\u09a4\u09c7 \u09aa\u09bf\u09a8 \u099f\u09c7\u09a8\u09c7 \u0986\u09a8\u09c1\u09a8",
            "Ayarlamak i\u00e7in i\u011fneyi s\u00fcr\u00fckleyin");

    /**
     * Each getter from here down returns its matching static field unchanged, so repeated calls
     * hand back the same StringRes object; none of them builds or copies anything.
     */
    @NotNull
    public final StringRes getConfirmLocation() {
        return confirmLocation;
    }

    @NotNull
    public final StringRes getPleaseRetryOrSearchAgain() {
        return pleaseRetryOrSearchAgain;
    }

    @NotNull
    public final StringRes getRetry() {
        return retry;
    }

    @NotNull
    public final StringRes getPickupLocationNotServiceableTitle() {
        return pickupLocationNotServiceableTitle;
    }

    @NotNull
    public final StringRes getDropLocationNotServiceableTitle() {
        return dropLocationNotServiceableTitle;
    }

    @NotNull
    public final StringRes getDropLocationNotServiceableMsg() {
        return dropLocationNotServiceableMsg;
    }

    @NotNull
    public final StringRes getPickupErrorUnableToFetch() {
        return pickupErrorUnableToFetch;
    }

    @NotNull
    public final StringRes getDropErrorUnableToFetch() {
        return dropErrorUnableToFetch;
    }

    @NotNull
    public final StringRes getLocationErrorUnableToFetch() {
        return locationErrorUnableToFetch;
    }

    @NotNull
    public final StringRes getXLocation() {
        return xLocation;
    }

    /**
     * Named with the _v2 spelling although the field it returns is pickupV2.
     */
    @NotNull
    public final StringRes getPickup_v2() {
        return pickupV2;
    }

    @NotNull
    public final StringRes getDrop() {
        return drop;
    }

    @NotNull
    public final StringRes getStopX() {
        return stopX;
    }

    @NotNull
    public final StringRes getDragPinToAdjust() {
        return dragPinToAdjust;
    }
}
