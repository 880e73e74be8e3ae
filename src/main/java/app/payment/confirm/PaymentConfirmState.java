/*
 * Immutable value holder for one deficient amount, with value-based equality and hashing, a copy
 * method and a readable string form.
 */
package app.payment.confirm;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PaymentConfirmState {
    public final double deficientAmount;

    public PaymentConfirmState(double deficientAmount) {
        this.deficientAmount = deficientAmount;
    }

    public final double getDeficientAmount() {
        return this.deficientAmount;
    }

    @NotNull
    public final PaymentConfirmState copy(double deficientAmount) {
        return new PaymentConfirmState(deficientAmount);
    }

    @Override
    @NotNull
    public String toString() {
        return "PaymentConfirmState(deficientAmount=" + this.deficientAmount + ")";
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.deficientAmount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentConfirmState)) {
            return false;
        }
        PaymentConfirmState paymentConfirmState = (PaymentConfirmState) other;
        // Double.compare, not ==, makes NaN equal to itself and tells 0.0 apart from -0.0, which
        // matches Double.hashCode so equal states always hash alike.
        return Double.compare(this.deficientAmount, paymentConfirmState.deficientAmount) == 0;
    }
}
