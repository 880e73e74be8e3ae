/*
 * Holds a fixed table of display texts about orders, trips, driver search, order status and
 * payments, each stored as a StringRes constant that is built once when the class is initialized.
 * The static block creates every entry with the same ten-argument positional layout. Each getter
 * returns the one shared object for its field, so every caller sees the same instances. Nothing in
 * the class reassigns a field after initialization.
 */
package app.orders.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class OrderStrings {
    /**
     * Created by the first static initializer, before the static block assigns the texts; this
     * causes no problem because the implicit constructor reads none of them. The getters are
     * instance methods, so a caller needs this or another instance, but every instance returns the
     * same static objects.
     */
    @NotNull
    public static final OrderStrings instance = new OrderStrings();
    @NotNull
    public static final StringRes tripsTitle;
    /**
     * Its first text narrows the general "Orders" title above to truck and two-wheeler orders;
     * both are kept so a caller can pick the broader or the narrower heading.
     */
    @NotNull
    public static final StringRes spotOrdersTitle;
    @NotNull
    public static final StringRes noOrdersMsg;
    @NotNull
    public static final StringRes somethingWentWrong;
    @NotNull
    public static final StringRes bookNow;
    @NotNull
    public static final StringRes retry;
    @NotNull
    public static final StringRes searchingDriver;
    /**
     * Uppercase status label, in the same style as upcoming, live, confirmed and the other
     * capitalized labels that follow. searchingDriver above is the sentence-style counterpart with
     * a trailing ellipsis.
     */
    @NotNull
    public static final StringRes searching;
    @NotNull
    public static final StringRes upcoming;
    @NotNull
    public static final StringRes live;
    @NotNull
    public static final StringRes confirmed;
    @NotNull
    public static final StringRes unsuccessful;
    @NotNull
    public static final StringRes trackTrip;
    @NotNull
    public static final StringRes trackOrder;
    /**
     * Both stop-count entries keep the #arg1 token in every non-null text. Whatever replaces it
     * must match that exact token, so the token should stay unchanged when any slot is edited.
     */
    @NotNull
    public static final StringRes moreStopsCountTxt;
    /**
     * Differs from moreStopsCountTxt only in its wording: "#arg1 STOP", uppercase and singular,
     * against "#arg1 Stops". Nothing in this class chooses between them for a given count.
     */
    @NotNull
    public static final StringRes moreStopCountTxt;
    @NotNull
    public static final StringRes payOnline;
    /**
     * Short transaction-failed message; paymentFailure further down is a separate failure text
     * that also mentions refunds, so the two should not be merged.
     */
    @NotNull
    public static final StringRes paymentFailedMsg;
    @NotNull
    public static final StringRes bookAgain;
    @NotNull
    public static final StringRes cancelled;
    @NotNull
    public static final StringRes orderHistoryMsg;
    @NotNull
    public static final StringRes completed;
    @NotNull
    public static final StringRes retryMsg;
    @NotNull
    public static final StringRes todayTxt;
    @NotNull
    public static final StringRes yesterdayTxt;
    @NotNull
    public static final StringRes active;
    @NotNull
    public static final StringRes past;
    @NotNull
    public static final StringRes noOrders;
    /**
     * The two-year limit on order history appears here only as text. Nothing in this class
     * enforces or computes it, so changing the period means editing every slot that states it.
     */
    @NotNull
    public static final StringRes noOrderContactSupportMsg;
    @NotNull
    public static final StringRes paymentFailure;
    @NotNull
    public static final StringRes paymentSuccess;

    static {
        // Every entry uses the same positional layout: a first text (English throughout this
        // block), a second text, six null arguments, and then two more texts. Because Java matches
        // constructor arguments by position, dropping or adding a null would shift every later
        // text into the wrong slot, so new entries should copy this exact shape.
        tripsTitle = new StringRes("Orders", "\u0911\u0930\u094d\u0921\u0930", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09b8", "Sipari\u015fler");
        spotOrdersTitle = new StringRes("Trucks and 2 Wheeler Orders", "\u091f\u094d\u0930\u0915 \u0914\u0930 2 \u0935\u094d\u0939\u0940\u0932\u0930 \u0911\u0930\u094d\u0921\u0930", null, null, null, null, null, null, "\u099f\u09cd\u09b0\u09be\u0995 \u098f\u09ac\u0982 \u09ac\u09be\u0987\u0995 \u098f\u09b0 \u0985\u09b0\u09cd\u09a1\u09be\u09b0", "Kamyon ve Motokurye Sipari\u015fleri");
        // Each non-null text contains a \n line break that splits the message into two parts. If
        // one slot is reworded, the break should stay in it so it matches the others.
        noOrdersMsg = new StringRes("You have not booked any Trucks\n or 2 Wheeler order", "\u0906\u092a\u0928\u0947 \u0915\u094b\u0908 \u091f\u094d\u0930\u0915 \u092f\u093e 2 \u0935\u094d\u0939\u0940\u0932\u0930\n \u0911\u0930\u094d\u0921\u0930 \u092c\u0941\u0915 \u0928\u0939\u0940\u0902 \u0915\u093f\u092f\u093e \u0939\u0948\u0964", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09bf \u0995\u09cb\u09a8\u09cb \u099f\u09cd\u09b0\u09be\u0995 \u09ac\u09be \u09ac\u09be\u0987\u0995 \u098f\u09b0\n \u099c\u09a8\u09cd\u09af \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09ac\u09c1\u0995 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf\u0964", "Herhangi bir Kamyon veya 2 Tekerli\n sipari\u015fi rezervasyonu yapmad\u0131n\u0131z.");
        somethingWentWrong = new StringRes("Something went wrong!", "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906!", null, null, null, null, null, null, "\u0995\u09bf\u099b\u09c1 \u098f\u0995\u099f\u09be \u09ad\u09c1\u09b2 \u09b9\u09df\u09c7\u099b\u09c7\u0964", "Bir \u015feyler ters gitti!");
        bookNow = new StringRes("Book Now", "\u0905\u092d\u0940 \u092c\u0941\u0915 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u098f\u0996\u09a8\u0987 \u09ac\u09c1\u0995 \u0995\u09b0\u09c1\u09a8", "\u015eimdi Rezervasyon Yap\u0131n");
        retry = new StringRes("Retry", "\u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09aa\u09c1\u09a8\u09b0\u09be\u09af\u09bc \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", "Yeniden Dene");
        searchingDriver = new StringRes("Searching driver...", "\u0916\u094b\u091c \u0930\u0939\u0947 \u0939\u0948\u0902...", null, null, null, null, null, null, "\u09a1\u09cd\u09b0\u09be\u0987\u09ad\u09be\u09b0 \u0996\u09cb\u0981\u099c\u09be \u09b9\u099a\u09cd\u099b\u09c7...", "S\u00fcr\u00fcc\u00fc aran\u0131yor...");
        searching = new StringRes("SEARCHING", "\u0916\u094b\u091c \u0930\u0939\u0947 \u0939\u0948\u0902", null, null, null, null, null, null, "\u09a1\u0985\u09a8\u09c1\u09b8\u09a8\u09cd\u09a7\u09be\u09a8 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7", "ARIYOR");
        // All four non-null slots carry the same uppercase text, so this label reads the same
        // whichever slot is selected.
        upcoming = new StringRes("UPCOMING", "UPCOMING", null, null, null, null, null, null, "UPCOMING", "UPCOMING");
        live = new StringRes("LIVE", "\u091c\u093e\u0930\u0940", null, null, null, null, null, null, "\u09b2\u09be\u0987\u09ad", "CANLI");
        confirmed = new StringRes("CONFIRMED", "\u0915\u0928\u094d\u092b\u0930\u094d\u092e", null, null, null, null, null, null, "\u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4", "ONAYLANDI");
        unsuccessful = new StringRes("Unsuccessful", "\u0905\u0938\u092b\u0932", null, null, null, null, null, null, "\u09ac\u09cd\u09af\u09be\u09b0\u09cd\u09a5", "Ba\u015far\u0131s\u0131z");
        trackTrip = new StringRes("Track Trip", "\u091f\u094d\u0930\u093f\u092a \u091f\u094d\u0930\u0948\u0915 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u099f\u09cd\u09b0\u09bf\u09aa \u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995 \u0995\u09b0\u09c1\u09a8", "Seyahati takip edin");
        trackOrder = new StringRes("Track Order", "\u0911\u0930\u094d\u0921\u0930 \u091f\u094d\u0930\u0948\u0915 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u099f\u09cd\u09b0\u09bf\u09aa \u099f\u09cd\u09b0\u09cd\u09af\u09be\u0995 \u0995\u09b0\u09c1\u09a8", "Sipari\u015fi Takip Et");
        // For example, a caller that replaces #arg1 with 3 turns the first text into "3 Stops".
        // Any text that lacks the token would show no count at all.
        moreStopsCountTxt = new StringRes("#arg1 Stops", "#arg1 \u0938\u094d\u091f\u0949\u092a\u094d\u0938", null, null, null, null, null, null, "#arg1 \u09b8\u09cd\u099f\u09aa", "#arg1 Durak");
        // Same token and layout as the entry above. Only the wording after #arg1 differs, such as
        // "STOP" here against "Stops" there in the first text.
        moreStopCountTxt = new StringRes("#arg1 STOP", "#arg1 \u0938\u094d\u091f\u0949\u092a", null, null, null, null, null, null, "#arg1 \u09b8\u09cd\u099f\u09aa", "#arg1 DURAK");
        payOnline = new StringRes("Pay Online", "\u0911\u0928\u0932\u093e\u0907\u0928 \u092a\u0947\u092e\u0947\u0902\u091f \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09a8\u09b2\u09be\u0987\u09a8\u09c7 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u0995\u09b0\u09c1\u09a8", "Online \u00d6deme");
        paymentFailedMsg = new StringRes("Transaction Failed. Please try again.", "\u0932\u0947\u0928\u0926\u0947\u0928 \u0935\u093f\u092b\u0932 \u0930\u0939\u093e\u0964 \u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, "\u09b2\u09c7\u09a8\u09a6\u09c7\u09a8 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09df\u09c7\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8\u0964", "\u0130\u015flem Ba\u015far\u0131s\u0131z. L\u00fctfen tekrar deneyin.");
        bookAgain = new StringRes("Book Again", "\u092b\u093f\u0930 \u0938\u0947 \u092c\u0941\u0915 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0986\u09ac\u09be\u09b0 \u09ac\u09c1\u0995 \u0995\u09b0\u09c1\u09a8", "Teslimat\u0131 Tekrarla");
        cancelled = new StringRes("Cancelled", "\u0915\u0948\u0902\u0938\u0932 \u0939\u0941\u0906", null, null, null, null, null, null, "\u09ac\u09be\u09a4\u09bf\u09b2", "\u0130ptal Edildi");
        orderHistoryMsg = new StringRes("To view order history click here", "\u0911\u0930\u094d\u0921\u0930 \u0907\u0924\u093f\u0939\u093e\u0938 \u0926\u0947\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092f\u0939\u093e\u0901 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09b9\u09bf\u09b8\u09cd\u099f\u09cb\u09b0\u09bf \u09a6\u09c7\u0996\u09a4\u09c7 \u098f\u0996\u09be\u09a8\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8", "Sipari\u015f ge\u00e7mi\u015fini g\u00f6r\u00fcnt\u00fclemek i\u00e7in buraya t\u0131klay\u0131n");
        completed = new StringRes("Completed", "\u092a\u0942\u0930\u093e \u0939\u0941\u0906", null, null, null, null, null, null, "\u0995\u09ae\u09aa\u09cd\u09b2\u09bf\u099f\u09c7\u09a1", "Tamamland\u0131");
        // Like noOrdersMsg, every non-null text here carries a \n, placing the apology and the
        // request to retry on separate lines.
        retryMsg = new StringRes("Sorry, this is embarrassing.\nPlease try again.", "\u0907\u0938\u0915\u0947 \u0932\u093f\u090f \u0939\u092e \u0915\u094d\u0937\u092e\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902\u0964\n\u0915\u0943\u092a\u092f\u093e \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, "\u09a6\u09c1\u0983\u0996\u09bf\u09a4, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9\u09aa\u09c2\u09b0\u09cd\u09ac\u0995 \u0986\u09ac\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c1\u09a8", "\u00d6z\u00fcr dileriz, mahcup olduk. L\u00fctfen tekrar deneyin.");
        todayTxt = new StringRes("Today", "\u0906\u091c", null, null, null, null, null, null, "\u0986\u099c", "Bug\u00fcn");
        yesterdayTxt = new StringRes("Yesterday", "\u0915\u0932", null, null, null, null, null, null, "\u0997\u09a4\u0995\u09be\u09b2", "D\u00fcn");
        active = new StringRes("Active", "\u090f\u0915\u094d\u091f\u093f\u0935", null, null, null, null, null, null, "\u098f\u0995\u099f\u09bf\u09ad", "Aktif");
        past = new StringRes("Past", "\u092a\u093f\u091b\u0932\u093e", null, null, null, null, null, null, "\u0985\u09a4\u09c0\u09a4", "Ge\u00e7mi\u015f");
        noOrders = new StringRes("No Orders!", "\u0915\u094b\u0908 \u0911\u0930\u094d\u0921\u0930 \u0928\u0939\u0940\u0902", null, null, null, null, null, null, "\u0995\u09cb\u09a8 \u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u09a8\u09c7\u0987", "Sipari\u015f Yok!");
        // The longest entry. Each non-null text has a \n between the statement of the history
        // limit and the pointer to support.
        noOrderContactSupportMsg = new StringRes("Order history limited to last 2 years.\nFor older orders, contact our support team.", "\u0911\u0930\u094d\u0921\u0930 \u0907\u0924\u093f\u0939\u093e\u0938 \u092a\u093f\u091b\u0932\u0947 2 \u0938\u093e\u0932 \u0924\u0915 \u0938\u093f\u092e\u093f\u0924 \u0939\u0948\u0964\n\u092a\u0941\u0930\u093e\u0928\u0947 \u0911\u0930\u094d\u0921\u0930 \u0915\u0947 \u0932\u093f\u090f \u0938\u092a\u094b\u0930\u094d\u091f \u0915\u094b \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\u0964", null, null, null, null, null, null, "\u0985\u09b0\u09cd\u09a1\u09be\u09b0 \u0987\u09a4\u09bf\u09b9\u09be\u09b8 \u0997\u09a4 \u09e8 \u09ac\u099b\u09b0 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u09b8\u09c0\u09ae\u09be\u09ac\u09a6\u09cd\u09a7\u0964\n\u09aa\u09c1\u09b0\u09cb\u09a8\u09cb \u0985\u09b0\u09cd\u09a1\u09be\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af, \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09be\u09aa\u09cb\u09b0\u09cd\u099f \u099f\u09c0\u09ae\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8", "Sipari\u015f ge\u00e7mi\u015fi son 2 y\u0131l ile s\u0131n\u0131rl\u0131d\u0131r.\nDaha eski sipari\u015fler i\u00e7in destek ekibimizle ileti\u015fime ge\u00e7in.");
        // The refund window is written into each text rather than passed as an #arg1 value.
        // Changing it therefore means updating every slot that states a period, with no
        // placeholder substitution.
        paymentFailure = new StringRes("Payment failed. Any amount deducted will be refunded in 4-7 days.", "\u092a\u0947\u092e\u0947\u0902\u091f \u0935\u093f\u092b\u0932 \u0930\u0939\u0940\u0964 \u0915\u091f\u094c\u0924\u0940 \u0915\u0940 \u0917\u0908 \u0915\u094b\u0908 \u092d\u0940 \u0930\u093e\u0936\u093f 4-7 \u0926\u093f\u0928\u094b\u0902 \u092e\u0947\u0902 \u0930\u093f\u092b\u0902\u0921 \u0915\u0930 \u0926\u0940 \u091c\u093e\u090f\u0917\u0940\u0964", null, null, null, null, null, null, "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u0995\u09c7\u099f\u09c7 \u09a8\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09b2\u09c7 \u09a4\u09be \u09e8-\u09e9 \u09a6\u09bf\u09a8\u09c7\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 \u09ab\u09c7\u09b0\u09a4 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7\u0964", "\u00d6deme ba\u015far\u0131s\u0131z. Kesilen tutar\u0131n tamam\u0131 4-7 g\u00fcn i\u00e7inde iade edilecektir.");
        // Final assignment of the static block. After this line every field declared above holds a
        // non-null StringRes, which is what the getters rely on.
        paymentSuccess = new StringRes("Payment successful", "\u092a\u0947\u092e\u0947\u0902\u091f \u0938\u092b\u0932", null, null, null, null, null, null, "\u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8", "\u00d6deme ba\u015far\u0131l\u0131");
    }

    /**
     * Every getter returns its shared static object directly, without copying it or creating it
     * lazily. Class initialization has already filled every field by the time any instance method
     * can run.
     */
    @NotNull
    public final StringRes getTripsTitle() {
        return tripsTitle;
    }

    @NotNull
    public final StringRes getSpotOrdersTitle() {
        return spotOrdersTitle;
    }

    @NotNull
    public final StringRes getNoOrdersMsg() {
        return noOrdersMsg;
    }

    @NotNull
    public final StringRes getSomethingWentWrong() {
        return somethingWentWrong;
    }

    @NotNull
    public final StringRes getBookNow() {
        return bookNow;
    }

    @NotNull
    public final StringRes getRetry() {
        return retry;
    }

    @NotNull
    public final StringRes getSearchingDriver() {
        return searchingDriver;
    }

    /**
     * Returns the uppercase status label. getSearchingDriver returns the sentence-style text, so
     * the two are not interchangeable.
     */
    @NotNull
    public final StringRes getSearching() {
        return searching;
    }

    @NotNull
    public final StringRes getUpcoming() {
        // Returns an object whose non-null slots all hold identical text, unlike the neighbouring
        // status getters.
        return upcoming;
    }

    @NotNull
    public final StringRes getLive() {
        return live;
    }

    @NotNull
    public final StringRes getConfirmed() {
        return confirmed;
    }

    @NotNull
    public final StringRes getUnsuccessful() {
        return unsuccessful;
    }

    @NotNull
    public final StringRes getTrackTrip() {
        return trackTrip;
    }

    @NotNull
    public final StringRes getTrackOrder() {
        return trackOrder;
    }

    /**
     * Returns the entry whose texts start with #arg1; the caller must substitute the count before
     * showing it.
     */
    @NotNull
    public final StringRes getMoreStopsCountTxt() {
        return moreStopsCountTxt;
    }

    /**
     * Returns the singular, uppercase stop-count entry; it needs the same #arg1 substitution as
     * getMoreStopsCountTxt.
     */
    @NotNull
    public final StringRes getMoreStopCountTxt() {
        return moreStopCountTxt;
    }

    @NotNull
    public final StringRes getPayOnline() {
        return payOnline;
    }

    /**
     * Returns the shorter transaction-failed text; getPaymentFailure returns the longer message
     * that mentions refunds.
     */
    @NotNull
    public final StringRes getPaymentFailedMsg() {
        return paymentFailedMsg;
    }

    @NotNull
    public final StringRes getBookAgain() {
        return bookAgain;
    }

    @NotNull
    public final StringRes getCancelled() {
        return cancelled;
    }

    @NotNull
    public final StringRes getOrderHistoryMsg() {
        return orderHistoryMsg;
    }

    @NotNull
    public final StringRes getCompleted() {
        return completed;
    }

    @NotNull
    public final StringRes getRetryMsg() {
        return retryMsg;
    }

    @NotNull
    public final StringRes getTodayTxt() {
        return todayTxt;
    }

    @NotNull
    public final StringRes getYesterdayTxt() {
        return yesterdayTxt;
    }

    @NotNull
    public final StringRes getActive() {
        return active;
    }

    @NotNull
    public final StringRes getPast() {
        return past;
    }

    @NotNull
    public final StringRes getNoOrders() {
        return noOrders;
    }

    /**
     * Returns the two-line history-limit text; the limit it states is not checked anywhere in this
     * class.
     */
    @NotNull
    public final StringRes getNoOrderContactSupportMsg() {
        return noOrderContactSupportMsg;
    }

    /**
     * Returns the failure text that includes the refund window; compare getPaymentFailedMsg for
     * the version without it.
     */
    @NotNull
    public final StringRes getPaymentFailure() {
        return paymentFailure;
    }

    /**
     * Last getter; like every other getter, it returns the object assigned once in the static
     * block.
     */
    @NotNull
    public final StringRes getPaymentSuccess() {
        return paymentSuccess;
    }
}
