/*
 * Holds the booking-status texts as static StringRes constants, all built once in the static
 * initializer when the class is loaded. Callers can read the fields directly or call the getters
 * on the shared instance, and both return the same objects. Each constant is built from ten
 * arguments in the same order: an English text, an escaped non-Latin text, six nulls, a second
 * escaped text, and a last Latin-script text. Keep that order when adding a constant so each slot
 * holds the same kind of text across all of them.
 */
package app.bookingstatus;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class BookingStrings {

    /**
     * The only object this class creates. It has no instance fields, so every getter called on it
     * returns shared static data.
     */
    @NotNull
    public static final BookingStrings instance;

    @NotNull
    public static final StringRes bookingUpdateTitle;

    @NotNull
    public static final StringRes bookingStartedByDriver;

    @NotNull
    public static final StringRes bookingAlreadyCancelled;

    @NotNull
    public static final StringRes bookingCompletedByDriver;

    @NotNull
    public static final StringRes started;

    @NotNull
    public static final StringRes bookingUpdateMsg;

    @NotNull
    public static final StringRes gotIt;

    /**
     * Each getter returns the static field of the same name unchanged and builds or caches
     * nothing, so all callers see the same StringRes objects.
     */
    @NotNull
    public final StringRes getBookingUpdateTitle() {
        return bookingUpdateTitle;
    }

    @NotNull
    public final StringRes getBookingStartedByDriver() {
        return bookingStartedByDriver;
    }

    @NotNull
    public final StringRes getBookingAlreadyCancelled() {
        return bookingAlreadyCancelled;
    }

    @NotNull
    public final StringRes getBookingCompletedByDriver() {
        return bookingCompletedByDriver;
    }

    @NotNull
    public final StringRes getStarted() {
        return started;
    }

    @NotNull
    public final StringRes getBookingUpdateMsg() {
        return bookingUpdateMsg;
    }

    @NotNull
    public final StringRes getGotIt() {
        return gotIt;
    }

    static {
        // Assigned first in the initializer. The getters read only static fields, so the order of
        // the assignments below does not change what they return.
        instance = new BookingStrings();
        // Every non-null variant of this title contains the token #arg1. Apart from this title,
        // only bookingUpdateMsg uses that token.
        bookingUpdateTitle = new StringRes("Booking #arg1", "\u092c\u0941\u0915\u093f\u0902\u0917 #arg1", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09ac\u09c1\u0995\u09bf\u0982 #arg1", "Teslimat #arg1");
        bookingStartedByDriver = new StringRes("Booking has been started by the driver", "\u092c\u0941\u0915\u093f\u0902\u0917 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0926\u094d\u0935\u093e\u0930\u093e \u0936\u0941\u0930\u0942 \u0915\u0940 \u0917\u0908 \u0939\u0948", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u09ac\u09c1\u0995\u09bf\u0982 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09c7\u099b\u09c7\u09a8", "Teslimat\u0131n\u0131z s\u00fcr\u00fcc\u00fc taraf\u0131ndan ba\u015flat\u0131ld\u0131.");
        bookingAlreadyCancelled = new StringRes("Booking is already cancelled", "\u092c\u0941\u0915\u093f\u0902\u0917 \u092a\u0939\u0932\u0947 \u0939\u0940 \u0930\u0926\u094d\u0926 \u0915\u0930 \u0926\u0940 \u0917\u0908 \u0939\u0948", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09ac\u09c1\u0995\u09bf\u0982 \u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7\u0987 \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", "Teslimat daha \u00f6nce iptal edilmi\u015f");
        bookingCompletedByDriver = new StringRes("Booking has been completed by the driver", "\u092c\u0941\u0915\u093f\u0902\u0917 \u0921\u094d\u0930\u093e\u0907\u0935\u0930 \u0926\u094d\u0935\u093e\u0930\u093e \u092a\u0942\u0930\u0940 \u0915\u0940 \u0917\u0908 \u0939\u0948", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u09ac\u09c1\u0995\u09bf\u0982 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u0995\u09b0\u09c7\u099b\u09c7\u09a8", "Teslimat ta\u015f\u0131y\u0131c\u0131 taraf\u0131ndan tamamlanm\u0131\u015f");
        // A single lower-case word rather than a sentence, unlike the other texts here.
        started = new StringRes("started", "\u0936\u0941\u0930\u0942 \u0915\u0930 \u0926\u093f\u092f\u093e", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09b6\u09c1\u09b0\u09c1", "ba\u015flad\u0131");
        // Despite the field name, the English text is a request-failure apology followed by #arg1,
        // and the other non-null variants also end with #arg1.
        bookingUpdateMsg = new StringRes("Sorry, request failed. #arg1", "\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902, \u0928\u093f\u0935\u0947\u0926\u0928 \u0935\u093f\u092b\u0932 \u0930\u0939\u093e\u0964 #arg1", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7\u0964 #arg1", "\u00dczg\u00fcn\u00fcz, istek ba\u015far\u0131s\u0131z oldu. #arg1");
        gotIt = new StringRes("Got it", "\u0920\u0940\u0915 \u0939\u0948", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, "\u09ac\u09c1\u099d\u09c7\u099b\u09bf", "Anlad\u0131m.");
    }
}
