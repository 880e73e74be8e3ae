package app.payment;

import app.payments.PaymentAvailability;

import org.jetbrains.annotations.NotNull;

/**
 * Adds update as the write path over the read-only WalletStateHolder.
 */
public interface MutableWalletState extends WalletStateHolder {
    /**
     * Replaces the stored payment availability.
     * @param state latest state
     */
    void update(@NotNull PaymentAvailability state);
}
