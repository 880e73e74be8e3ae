/*
 * Immutable value holding an enabled flag and the double alroRelLimit, exposed both as public
 * final fields and as getters, with equality, hashing and text all built from both fields.
 */
package app.booking.options;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class CashOnDelivery2 {

    public final boolean isEnabled;
    public final double alroRelLimit;

    public CashOnDelivery2(boolean isEnabled, double alroRelLimit) {
        this.isEnabled = isEnabled;
        this.alroRelLimit = alroRelLimit;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final double getAlroRelLimit() {
        return this.alroRelLimit;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashOnDelivery2)) {
            return false;
        }
        CashOnDelivery2 cashOnDelivery2 = (CashOnDelivery2) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, which keeps
        // equals consistent with Double.hashCode.
        return this.isEnabled == cashOnDelivery2.isEnabled && Double.compare(this.alroRelLimit, cashOnDelivery2.alroRelLimit) == 0;
    }

    @Override
    public int hashCode() {
        // Example: enabled with limit 0.0 gives 1231 * 31 + 0 = 38161.
        return (Boolean.hashCode(this.isEnabled) * 31) + Double.hashCode(this.alroRelLimit);
    }

    @Override
    @NotNull
    public String toString() {
        return "CashOnDelivery(isEnabled=" + this.isEnabled + ", alroRelLimit=" + this.alroRelLimit + ")";
    }
}
