package app.payment;

import app.payments.PaymentAvailability;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only view; getValue is annotated never to return null.
 */
public interface WalletStateHolder {
    /**
     * Returns the current payment availability.
     */
    @NotNull
    PaymentAvailability getValue();
}
