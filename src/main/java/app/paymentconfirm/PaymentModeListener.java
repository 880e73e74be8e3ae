/*
 * Receives either a dismissal or the payment mode the user picked.
 */
package app.paymentconfirm;

import org.jetbrains.annotations.NotNull;

public interface PaymentModeListener {
    void handleDismiss();

    void handlePaymentModeSelection(@NotNull PaymentMode paymentMode);
}
