/*
 * Immutable Compose-stable state holding two selection flags, standard and custom, compared and
 * hashed by value so recompositions see equal states as unchanged. Both flags may be true or false
 * together; nothing here enforces that only one is set.
 */
package driver;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ZenriNixTimeState {
    public final boolean standardZenriNixSelected;
    public final boolean customZenriNixSelected;

    public ZenriNixTimeState(boolean z, boolean z2) {
        this.standardZenriNixSelected = z;
        this.customZenriNixSelected = z2;
    }

    /**
     * Builds the new state from both arguments alone; the current flags are not carried over.
     */
    @NotNull
    public final ZenriNixTimeState copy(boolean z, boolean z2) {
        return new ZenriNixTimeState(z, z2);
    }

    /**
     * Equal only to another ZenriNixTimeState whose two flags both match.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZenriNixTimeState)) {
            return false;
        }
        ZenriNixTimeState zenriNixTimeState = (ZenriNixTimeState) other;
        return this.standardZenriNixSelected == zenriNixTimeState.standardZenriNixSelected && this.customZenriNixSelected == zenriNixTimeState.customZenriNixSelected;
    }

    public final boolean getCustomZenriNixSelected() {
        return this.customZenriNixSelected;
    }

    public final boolean getStandardZenriNixSelected() {
        return this.standardZenriNixSelected;
    }

    public int hashCode() {
        // Standard is weighted by 31 so swapped flags hash differently; with both true, 1231 × 31
        // + 1231 = 39392.
        return Boolean.hashCode(this.customZenriNixSelected) + (Boolean.hashCode(this.standardZenriNixSelected) * 31);
    }

    @NotNull
    public String toString() {
        return "ZenriNixTimeState(standardZenriNixSelected=" + this.standardZenriNixSelected + ", customZenriNixSelected=" + this.customZenriNixSelected + ")";
    }
}
