/*
 * Immutable four-sided double box (left, right, top, bottom) with value equality; Padding has the
 * same fields and rules but is a separate type.
 */
package app.style2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class Margin {
   public final double left;
   public final double right;
   public final double top;
   public final double bottom;

   /**
    * Argument order is left, right, top, bottom, so swapping the middle two silently builds a
    * different box.
    */
   public Margin(double left, double right, double top, double bottom) {
      this.left = left;
      this.right = right;
      this.top = top;
      this.bottom = bottom;
   }

   public final double getLeft() {
      return this.left;
   }

   public final double getRight() {
      return this.right;
   }

   public final double getTop() {
      return this.top;
   }

   public final double getBottom() {
      return this.bottom;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Margin)) {
         return false;
      } else {
         Margin that = (Margin)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps
         // equals consistent with Double.hashCode.
         if (Double.compare(this.left, that.left) != 0) {
            return false;
         } else if (Double.compare(this.right, that.right) != 0) {
            return false;
         } else if (Double.compare(this.top, that.top) != 0) {
            return false;
         } else {
            return Double.compare(this.bottom, that.bottom) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Overall the result equals left*31^3 + right*31^2 + top*31 + bottom over the field hashes,
      // with int overflow wrapping.
      int result = Double.hashCode(this.left);
      // Only this first step pre-multiplies the running hash by 31. The bottom hash is
      // added at the end without a multiplier. A Margin and a Padding with the same values hash
      // alike but never compare equal.
      result = (Double.hashCode(this.right) + result * 31) * 31;
      result = (Double.hashCode(this.top) + result) * 31;
      // Example: Margin(0, 0, 0, 1.0) hashes to 1072693248, since Double.hashCode(0.0) is 0 and
      // Double.hashCode(1.0) is 1072693248.
      return Double.hashCode(this.bottom) + result;
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Margin(left=");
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
