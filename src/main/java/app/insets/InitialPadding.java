/*
 * Four-int value type for left, top, right and bottom padding, with field-by-field equality, a
 * matching hash and a readable toString.
 */
package app.insets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable snapshot of the initial padding values.
 */
public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Any argument that is not an InitialPadding, including null, yields false; otherwise all four
     * sides must match.
     */
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitialPadding)) {
            return false;
        }

        final InitialPadding that =  (InitialPadding) o;
        if (this.left != that.left) {
            return false;
        }
        if (this.top != that.top) {
            return false;
        }
        if (this.right != that.right) {
            return false;
        }
        if (this.bottom != that.bottom) {
            return false;
        }
        return true;
    }

    /**
     * Only top and bottom have getters; left and right are read through the public fields.
     */
    public final int getBottom() {
        return this.bottom;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public int hashCode() {
        // Combines the sides in the order left, top, right, bottom with a factor of 31. For (1, 2,
        // 3, 4) the running value is 1, then 33, then 1026, then 31810. Large values wrap around
        // in int arithmetic.
        int result = Integer.hashCode(this.left);
        result = result * 31 + Integer.hashCode(this.top);
        result = result * 31 + Integer.hashCode(this.right);
        return result * 31 + Integer.hashCode(this.bottom);
    }

    @NotNull
    @Override
    public String toString() {
        return "InitialPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
