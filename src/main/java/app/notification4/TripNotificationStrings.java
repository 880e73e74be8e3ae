/*
 * Holds twelve shared localized texts for trip notifications. Each is a StringRes created once
 * during class initialization and exposed both as a public static field and through a matching
 * getter on the singleton INSTANCE. Four message texts carry a literal #arg1 token at the start of
 * every non-null slot, while the rest are fixed wording. Because every field is static and final,
 * all callers read the same objects, and none can be reassigned once the static block finishes.
 */
package app.notification4;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * parameters = 0 tells the Compose runtime that no type parameter affects this class's stability;
 * the class declares none.
 */
@StabilityInferred(parameters = 0)
public final class TripNotificationStrings {
    @NotNull
    public static final TripNotificationStrings INSTANCE = new TripNotificationStrings();
    /**
     * These static finals have no initializer here, so Java requires the static block below to
     * assign each one exactly once. It does so for all twelve, in a different order from these
     * declarations.
     */
    @NotNull
    public static final StringRes driverAllocated;
    @NotNull
    public static final StringRes driverAllocatedMsg;
    @NotNull
    public static final StringRes findingNewDriver;
    @NotNull
    public static final StringRes searchingForNewDriver;
    @NotNull
    public static final StringRes tripCancelled;
    @NotNull
    public static final StringRes tripCancelledMsg;
    @NotNull
    public static final StringRes tripCreatedMsg;
    @NotNull
    public static final StringRes tripEnded;
    @NotNull
    public static final StringRes tripEndedMsg;
    @NotNull
    public static final StringRes tripStarted;
    @NotNull
    public static final StringRes tripStartedMsg;
    @NotNull
    public static final StringRes unallocatedSearching;

    /**
     * Each getter is an instance method that returns the shared static object. None builds a new
     * StringRes, so the getter and the field always give the identical reference.
     */
    @NotNull
    public final StringRes getDriverAllocated() {
        return driverAllocated;
    }

    @NotNull
    public final StringRes getDriverAllocatedMsg() {
        return driverAllocatedMsg;
    }

    @NotNull
    public final StringRes getFindingNewDriver() {
        return findingNewDriver;
    }

    @NotNull
    public final StringRes getSearchingForNewDriver() {
        return searchingForNewDriver;
    }

    @NotNull
    public final StringRes getTripCancelled() {
        return tripCancelled;
    }

    @NotNull
    public final StringRes getTripCancelledMsg() {
        return tripCancelledMsg;
    }

    @NotNull
    public final StringRes getTripCreatedMsg() {
        return tripCreatedMsg;
    }

    @NotNull
    public final StringRes getTripEnded() {
        return tripEnded;
    }

    @NotNull
    public final StringRes getTripEndedMsg() {
        return tripEndedMsg;
    }

    @NotNull
    public final StringRes getTripStarted() {
        return tripStarted;
    }

    @NotNull
    public final StringRes getTripStartedMsg() {
        return tripStartedMsg;
    }

    @NotNull
    public final StringRes getUnallocatedSearching() {
        return unallocatedSearching;
    }

    static {
        // Every StringRes here follows one ten-argument layout: English text, an escaped text, six
        // nulls, then two more texts. Keep that slot order when adding an entry, since constructor
        // arguments match by position alone.
        driverAllocated = new StringRes("Driver allocated", "\u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0928\u093f\u092f\u0941\u0915\u094d\u0924", null, null, null, null, null, null, "\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u09a8\u09bf\u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", "S\u00fcr\u00fcc\u00fc atand\u0131");
        // Starts with #arg1 in all four non-null slots, as do tripStartedMsg, tripEndedMsg and
        // tripCancelledMsg, and no other field in this class. Any text added to one of these four
        // needs the token too, or that locale would lose the value placed there.
        driverAllocatedMsg = new StringRes("#arg1 is on his way. Tap for details.", "#arg1 \u0930\u093e\u0938\u094d\u0924\u0947 \u092e\u0947\u0902 \u0939\u0948\u0964 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u091f\u0948\u092a \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, "#arg1 \u09a4\u09be\u09b0 \u09aa\u09a5\u09c7\u0987 \u0986\u099b\u09c7\u09a8\u0964 \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4 \u099c\u09be\u09a8\u09a4\u09c7 \u099f\u09cd\u09af\u09be\u09aa \u0995\u09b0\u09c1\u09a8\u0964", "#arg1 yolda. Ayr\u0131nt\u0131lar i\u00e7in dokunun.");
        // tripStarted, tripEnded and tripCancelled contain no token, so their texts are fixed.
        tripStarted = new StringRes("Trip has started", "\u091f\u094d\u0930\u093f\u092a \u0936\u0941\u0930\u0942 \u0939\u094b \u0917\u0908 \u0939\u0948", null, null, null, null, null, null, "\u099f\u09cd\u09b0\u09bf\u09aa \u09b6\u09c1\u09b0\u09c1 \u09b9\u09df\u09c7 \u0997\u09c7\u099b\u09c7", "Teslimat s\u00fcreci ba\u015flad\u0131.");
        tripStartedMsg = new StringRes("#arg1 is now live. Tap for live updates.", "#arg1 \u0905\u092c \u0932\u093e\u0907\u0935 \u0939\u0948\u0964 \u0932\u093e\u0907\u0935 \u0905\u092a\u0921\u0947\u091f \u0915\u0947 \u0932\u093f\u090f \u091f\u0948\u092a \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, "#arg1 \u098f\u0996\u09a8 \u09b2\u09be\u0987\u09ad \u0986\u099b\u09c7\u09a8\u0964 \u09b2\u09be\u0987\u09ad \u0986\u09aa\u09a1\u09c7\u099f\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u099f\u09cd\u09af\u09be\u09aa \u0995\u09b0\u09c1\u09a8\u0964", "#arg1 kodlu teslimat talebiniz \u015fu an ger\u00e7ekle\u015fiyor. Canl\u0131 takip i\u00e7in dokunun.");
        tripEnded = new StringRes("Trip has ended", "\u091f\u094d\u0930\u093f\u092a \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u0917\u0908 \u0939\u0948", null, null, null, null, null, null, "\u099f\u09cd\u09b0\u09bf\u09aa \u09b6\u09c7\u09b7 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Seyahat sona erdi");
        tripEndedMsg = new StringRes("#arg1 is now complete. Tap for fare details.", "#arg1 \u0905\u092c \u092a\u0942\u0930\u093e \u0939\u094b \u0917\u092f\u093e \u0939\u0948\u0964 \u0915\u093f\u0930\u093e\u090f \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u091f\u0948\u092a \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, "#arg1 \u098f\u0996\u09a8 \u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u09ad\u09be\u09dc\u09be\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u099f\u09cd\u09af\u09be\u09aa \u0995\u09b0\u09c1\u09a8\u0964", "#arg1 \u015fimdi tamamland\u0131. \u00dccret ayr\u0131nt\u0131lar\u0131 i\u00e7in dokunun.");
        tripCancelled = new StringRes("Trip got cancelled", "\u091f\u094d\u0930\u093f\u092a \u0915\u0948\u0902\u0938\u0932 \u0939\u094b \u0917\u0908 \u0939\u0948", null, null, null, null, null, null, "\u099f\u09cd\u09b0\u09bf\u09aa \u09ac\u09be\u09a4\u09bf\u09b2 \u09b9\u09df\u09c7 \u0997\u09c7\u099b\u09c7", "Teslimat \u0130ptal Edildi.");
        tripCancelledMsg = new StringRes("#arg1 got cancelled. Tap for more details.", "#arg1 \u0915\u0948\u0902\u0938\u0932 \u0939\u094b \u0917\u092f\u093e \u0939\u0948\u0964 \u0914\u0930 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u091f\u0948\u092a \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, "#arg1 \u09ac\u09be\u09a4\u09bf\u09b2 \u09b9\u09df\u09c7 \u0997\u09c7\u099b\u09c7\u0964 \u0986\u09b0\u09cb \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4 \u099c\u09be\u09a8\u09a4\u09c7 \u099f\u09cd\u09af\u09be\u09aa \u0995\u09b0\u09c1\u09a8\u0964", "#arg1 iptal edildi. Daha fazla ayr\u0131nt\u0131 i\u00e7in dokunun.");
        // searchingForNewDriver and unallocatedSearching have similar English texts but are
        // separate objects, so editing one leaves the other unchanged.
        searchingForNewDriver = new StringRes("Searching for a new driver", "\u0928\u092f\u0947 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u0940 \u0916\u094b\u091c \u0915\u0940 \u091c\u093e \u0930\u0939\u0940 \u0939\u0948", null, null, null, null, null, null, "\u09a8\u09a4\u09c1\u09a8 \u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u099a \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7", "Yeni bir s\u00fcr\u00fcc\u00fc aran\u0131yor");
        findingNewDriver = new StringRes("Finding a new driver to serve your order. We\u2019ll update the driver and vehicle details for your order in next few minutes", "\u0906\u092a\u0915\u0947 \u0911\u0930\u094d\u0921\u0930 \u0915\u094b \u092a\u0942\u0930\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0928\u092f\u093e \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0922\u0942\u0902\u0922 \u0930\u0939\u0947 \u0939\u0948\u0902\u0964 \u0915\u0941\u091b \u0926\u0947\u0930 \u092e\u0947\u0902 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0914\u0930 \u0935\u093e\u0939\u0928 \u0915\u0947 \u0921\u0940\u091f\u0947\u0932\u094d\u0938 \u0905\u092a\u0921\u0947\u091f \u0939\u094b \u091c\u093e\u090f\u0901\u0917\u0947", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u098f\u0995\u099c\u09a8 \u09a8\u09a4\u09c1\u09a8 \u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u0996\u09cb\u0981\u099c\u09be \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0986\u09ae\u09b0\u09be \u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u0995\u09df\u09c7\u0995 \u09ae\u09bf\u09a8\u09bf\u099f\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u0993 \u0997\u09be\u09dc\u09bf\u09b0 \u09ac\u09bf\u09ac\u09b0\u09a3 \u09b8\u09b9 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u099c\u09be\u09a8\u09be\u09ac\u09cb\u0964", "Sipari\u015finiz i\u00e7in yeni bir s\u00fcr\u00fcc\u00fc buluyoruz. Sipari\u015finiz i\u00e7in s\u00fcr\u00fcc\u00fc ve ara\u00e7 bilgilerini \u00f6n\u00fcm\u00fczdeki birka\u00e7 dakika i\u00e7inde g\u00fcncelleyece\u011fiz");
        unallocatedSearching = new StringRes("Searching for driver", "\u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0915\u0940 \u0916\u094b\u091c \u0915\u0940 \u091c\u093e \u0930\u0939\u0940 \u0939\u0948", null, null, null, null, null, null, "\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u09b8\u09be\u09b0\u09cd\u099a \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7", "S\u00fcr\u00fcc\u00fc aran\u0131yor");
        // Assigned last. The assignment order has no effect, because each constructor call takes
        // only literals and never reads another field.
        tripCreatedMsg = new StringRes("Tap for more details.", "\u0914\u0930 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u091f\u0948\u092a \u0915\u0930\u0947\u0902.", null, null, null, null, null, null, "\u0986\u09b0\u09cb \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4 \u099c\u09be\u09a8\u09a4\u09c7 \u099f\u09cd\u09af\u09be\u09aa \u0995\u09b0\u09c1\u09a8\u0964", "Daha fazla ayr\u0131nt\u0131 i\u00e7in dokunun.");
    }
}
