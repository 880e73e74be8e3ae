/*
 * Immutable four-sided int box, the integer counterpart of Margin and Padding, with field-by-field
 * equality and a matching hash.
 */
package app.style2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Spacing {
   public final int left;
   public final int right;
   public final int top;
   public final int bottom;

   /**
    * Same left, right, top, bottom parameter order as the double boxes; values are stored
    * unchecked.
    */
   public Spacing(int left, int right, int top, int bottom) {
      this.left = left;
      this.right = right;
      this.top = top;
      this.bottom = bottom;
   }

   public final int getLeft() {
      return this.left;
   }

   public final int getRight() {
      return this.right;
   }

   public final int getTop() {
      return this.top;
   }

   public final int getBottom() {
      return this.bottom;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Spacing)) {
         return false;
      } else {
         Spacing that = (Spacing)other;
         // Sides are compared in declaration order and the first mismatch returns false; all four
         // must match for equality.
         if (this.left != that.left) {
            return false;
         } else if (this.right != that.right) {
            return false;
         } else if (this.top != that.top) {
            return false;
         } else {
            return this.bottom == that.bottom;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.left);
      int rightValue = this.right;
      int topValue = this.top;
      // Folds as ((left * 31 + right) * 31 + top) * 31 + bottom; Spacing(1, 2, 3, 4) gives 31810,
      // and overflow simply wraps.
      return ((result * 31 + rightValue) * 31 + topValue) * 31 + Integer.hashCode(this.bottom);
   }

   @NotNull
   @Override
   public String toString() {
      // Output reads like Spacing(left=1, right=2, top=3, bottom=4).
      StringBuilder sb = new StringBuilder();
      sb.append("Spacing(left=");
      sb.append(this.left);
      sb.append(", right=");
      sb.append(this.right);
      sb.append(", top=");
      sb.append(this.top);
      sb.append(", bottom=");
      sb.append(this.bottom);
      sb.append(')');
      return sb.toString();
   }
}
