/*
 * Immutable value holding one flag, whether the coupon code was copied. Equality and hash depend
 * on that flag alone. Changes go through copy, which builds a new instance instead of mutating
 * this one.
 */
package app.coupon;

import app.check.Helpers;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MellaLioState {

    /**
     * Uses only the argument, so copy(false) on a true state gives a fresh false state.
     */
    @NotNull public final MellaLioState copy(boolean couponCodeCopied) {
        return new MellaLioState(couponCodeCopied);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        return (obj instanceof MellaLioState) && this.couponCodeCopied == ((MellaLioState) obj).couponCodeCopied;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal states always share a
        // hash.
        return Boolean.hashCode(this.couponCodeCopied);
    }

    public final boolean isCouponCodeCopied() {
        return this.couponCodeCopied;
    }

    @NotNull
    public String toString() {
        return Helpers.finishToString(new StringBuilder("MellaLioState(isCouponCodeCopied="), ")", this.couponCodeCopied);
    }

    public final boolean couponCodeCopied;

    public MellaLioState(boolean couponCodeCopied) {
        this.couponCodeCopied = couponCodeCopied;
    }
}
