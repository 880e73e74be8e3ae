/*
 * Immutable holder for one availability flag, with equality, hash and text all based only on that
 * flag.
 */
package app.payments;

import app.check.Helpers;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class PaymentAvailability {
    public final boolean available;

    public PaymentAvailability(boolean available) {
        super();
        this.available = available;
    }

    public final boolean isAvailable() {
        return available;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return Helpers.appendBooleanAndClose(new java.lang.StringBuilder("PaymentAvailability(isAvailable="), ")", available);
    }

    @java.lang.Override
    public int hashCode() {
        // Matches equals: two instances with the same flag hash alike, as equals and hashCode must
        // agree.
        return java.lang.Boolean.hashCode(available);
    }

    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // null fails instanceof, so comparing with null returns false. The class is final, so no
        // subclass can break symmetry.
        if (!(other instanceof app.payments.PaymentAvailability)) {
            return false;
        }
        app.payments.PaymentAvailability that = (app.payments.PaymentAvailability) other;
        return available == that.available;
    }
}
