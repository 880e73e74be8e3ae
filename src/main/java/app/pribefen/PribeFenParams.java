/*
 * Immutable value holder for the current count, the maximum carton count and the price per carton,
 * with equality, hashing and toString based on all three fields.
 */
package app.pribefen;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class PribeFenParams {

    public final int currPribeFenCount;
    public final int maxCartonCount;
    public final double pricePerCarton;

    public PribeFenParams(
            final int currPribeFenCount,
            final int maxCartonCount,
            final double pricePerCarton
    ) {
        this.currPribeFenCount = currPribeFenCount;
        this.maxCartonCount = maxCartonCount;
        this.pricePerCarton = pricePerCarton;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PribeFenParams)) {
            return false;
        }
        PribeFenParams other = (PribeFenParams) o;
        if (currPribeFenCount != other.currPribeFenCount) {
            return false;
        }
        if (maxCartonCount != other.maxCartonCount) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        return Double.compare(pricePerCarton, other.pricePerCarton) == 0;
    }

    public final int getMaxCartonCount() {
        return maxCartonCount;
    }

    public final double getPricePerCarton() {
        return pricePerCarton;
    }

    @Override
    public int hashCode() {
        // The seed is currPribeFenCount times 31. The price hash is added last without a
        // further multiplier.
        int result = Integer.hashCode(currPribeFenCount) * 31;
        // folds maxCartonCount into the running hash
        int combined = (result + Integer.hashCode(maxCartonCount)) * 31;
        // Example: a count of 1 and a max of 2 give 1 * 31 = 31, then (31 + 2) * 31 = 1023, and
        // the price's hash is added to that.
        return Double.hashCode(pricePerCarton) + combined;
    }

    @Override
    @NotNull
    public String toString() {
        // Example output: PribeFenParams(currPribeFenCount=1, maxCartonCount=2,
        // pricePerCarton=5.0).
        return new StringBuilder("PribeFenParams(currPribeFenCount=").append(currPribeFenCount)
                .append(", maxCartonCount=").append(maxCartonCount).append(", pricePerCarton=").append(pricePerCarton).append(")").toString();
    }
}
