/*
 * Immutable four-sided double inset box with value equality, built and compared exactly like
 * Margin but never equal to one.
 */
package app.style2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class Padding {
   public final double left;
   public final double right;
   public final double top;
   public final double bottom;

   /**
    * Parameter order is left, right, top, bottom; any double is accepted, including negatives and
    * NaN.
    */
   public Padding(double left, double right, double top, double bottom) {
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
      } else if (!(other instanceof Padding)) {
         return false;
      } else {
         Padding that = (Padding)other;
         // Double.compare makes NaN sides equal to each other and separates 0.0 from -0.0,
         // matching what Double.hashCode produces.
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
      // The steps combine to left*31^3 + right*31^2 + top*31 + bottom over the field hashes,
      // wrapping on int overflow, so Padding(0, 0, 0, 1.0) hashes to 1072693248.
      int result = Double.hashCode(this.left);
      result = (Double.hashCode(this.right) + result * 31) * 31;
      result = (Double.hashCode(this.top) + result) * 31;
      return Double.hashCode(this.bottom) + result;
   }

   @NotNull
   @Override
   public String toString() {
      // Each side is printed with Double's default formatting, so a side of 0 appears as 0.0.
      StringBuilder sb = new StringBuilder();
      sb.append("Padding(left=");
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
