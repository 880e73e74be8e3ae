/*
 * Holds the localized texts for the booking-cancelled dialog as constant StringRes values: a
 * title, a message and an OK button label. INSTANCE is a singleton, and its getters return the
 * static fields.
 */
package app.order.strings;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class OrderCancelledStrings {
    @NotNull
    public static final OrderCancelledStrings INSTANCE = new OrderCancelledStrings();
    /**
     * Each StringRes takes ten positional variants, and the third to the eighth are null in all
     * three constants. Any added text must keep this same argument order.
     */
    @NotNull
    public static final StringRes orderCancelledTitle = new StringRes("Booking cancelled", "बुकिंग कैंसल हो गई है", null, null,
            null, null, null, null, "\u09ac\u09c1\u0995\u09bf\u0982 \u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964",
            "Teslimat talebiniz iptal edildi.");
    /**
     * The #arg1 placeholder appears in every non-null variant, so edited or added translations
     * must keep it.
     */
    @NotNull
    public static final StringRes orderCancelled = new StringRes("Your booking with #arg1 has been cancelled.",
            "#arg1 वाली आपकी बुकिंग कैंसल कर दी गई है।", null, null, null, null, null, null,
            "#arg1 দিয়ে করা আপনার বুকিংটি বাতিল করা হয়েছে।",
            "#arg1 kodlu teslimat talebiniz iptal edilmiştir.");
    @NotNull
    public static final StringRes orderCancelledOkayBtn = new StringRes("OKAY", "ठीक है", null, null, null, null, null, null,
            "ঠিক আছে", "TAMAM");

    @NotNull
    public final StringRes getOrderCancelled() {
        return orderCancelled;
    }

    @NotNull
    public final StringRes getOrderCancelledOkayBtn() {
        return orderCancelledOkayBtn;
    }

    @NotNull
    public final StringRes getOrderCancelledTitle() {
        return orderCancelledTitle;
    }
}
