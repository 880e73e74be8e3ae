/*
 * Callback for a payment mode picker. done takes no data, while the result method carries the
 * chosen account type and two offer-related flags.
 */
package app.payment.paytm;

import app.booking4.BookingAccountType;

import org.jetbrains.annotations.NotNull;

public interface PaymentModePickerListener {
    void done();

    void handlePaymentModePickerResult(@NotNull BookingAccountType result, boolean applyOffersForSelectedMode, boolean consumeApplyOffersFlag);
}
