/*
 * Immutable value holding four int focus targets, one per direction, set once in the constructor.
 * equals and hashCode both use all four fields in the order up, right, down, left. Two instances
 * with the same numbers are therefore equal and hash alike, so they can replace each other as set
 * members or map keys.
 */
package app.inapp.style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NextFocusNavigation {

    public final int up;
    public final int right;
    public final int down;
    public final int left;

    public NextFocusNavigation(
            int up,
            int right,
            int down,
            int left) {
        this.up = up;
        this.right = right;
        this.down = down;
        this.left = left;
    }

    @Override
    @NotNull
    public String toString() {
        return "NextFocusNavigation(up=" + this.up + ", right=" + this.right + ", down=" + this.down + ", left=" + this.left + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (1,2,3,4) gives ((1*31+2)*31+3)*31+4 =
        // 31810. Large values wrap on overflow, which still gives a stable result.
        int result = Integer.hashCode(this.up);
        result = result * 31 + Integer.hashCode(this.right);
        result = result * 31 + Integer.hashCode(this.down);
        result = result * 31 + Integer.hashCode(this.left);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NextFocusNavigation)) {
            return false;
        } else {
            NextFocusNavigation navigation = (NextFocusNavigation) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.up != navigation.up) {
                return false;
            } else if (this.right != navigation.right) {
                return false;
            } else if (this.down != navigation.down) {
                return false;
            } else {
                return this.left == navigation.left;
            }
        }
    }

    public final int getUp() {
        return this.up;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getDown() {
        return this.down;
    }

    public final int getLeft() {
        return this.left;
    }
}
