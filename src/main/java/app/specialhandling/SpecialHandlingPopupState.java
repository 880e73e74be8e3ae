/*
 * Immutable value for the popup's selected flag, with value equality, a matching hash and a
 * readable string form.
 */
package app.specialhandling;


import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class SpecialHandlingPopupState {
    public final boolean selected;

    public SpecialHandlingPopupState(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @NotNull
    public final SpecialHandlingPopupState copy(boolean selected) {
        // Returns a new object rather than mutating this one, since the field is final.
        return new SpecialHandlingPopupState(selected);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialHandlingPopupState)) {
            return false;
        }
        // Equal only to another SpecialHandlingPopupState with the same flag; null or other types
        // fail the instanceof test and give false.
        return this.selected == ((SpecialHandlingPopupState) other).selected;
    }

    @Override
    public int hashCode() {
        // Derived from the same single field that equals compares, so equal states hash alike.
        return Boolean.hashCode(this.selected);
    }

    @Override
    @NotNull
    public String toString() {
        // For example, a state built with true prints as
        // SpecialHandlingPopupState(isSelected=true).
        StringBuilder sb = new StringBuilder();
        sb.append("SpecialHandlingPopupState(isSelected=");
        // The flag is followed by the closing parenthesis.
        return sb.append(this.selected).append(")").toString();
    }
}
