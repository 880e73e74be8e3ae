/*
 * Holds booking-screen labels as static StringRes constants. The singleton instance reaches them
 * through getters that return those same static objects.
 */
package app.deliverytime3;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BookingStrings {
    @NotNull
    public static final BookingStrings instance = new BookingStrings();

    @NotNull
    public final StringRes getDeliveryTimeTitle() {
        return deliveryTimeTitle;
    }
    /**
     * Of the ten constructor slots, the six middle ones are null here, so only four texts are
     * supplied.
     */
    @NotNull
    public static final StringRes deliveryTimeTitle = new StringRes(
            "Select Delivery Type",
            "डिलीवरी प्रकार चुनें",
            null,
            null,
            null,
            null,
            null,
            null,
            "ডেলিভারি ধরন নির্বাচন করুন",
            "Teslimat Türünü Seçin");

    @NotNull
    public final StringRes getBookBtnText() {
        return bookBtnText;
    }
    /**
     * Each variant ends in a space, so anything concatenated after it stays separated from the
     * label.
     */
    @NotNull
    public static final StringRes bookBtnText = new StringRes(
            "Book ",
            "बुक करें ",
            null,
            null,
            null,
            null,
            null,
            null,
            "বই ",
            "Rezervasyon yap ");
}
