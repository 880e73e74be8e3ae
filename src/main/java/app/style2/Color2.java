/*
 * Immutable color value of three int channels plus a float alpha, compared and hashed on all four
 * fields.
 */
package app.style2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Color2 {
   public final int red;
   public final int green;
   public final int blue;
   public final float alpha;

   /**
    * No range check is made: channel ints and alpha are stored exactly as passed, so out-of-range
    * values reach equals and toString unchanged.
    */
   public Color2(int red, int green, int blue, float alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   public final int getRed() {
      return this.red;
   }

   public final int getGreen() {
      return this.green;
   }

   public final int getBlue() {
      return this.blue;
   }

   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Color2)) {
         return false;
      } else {
         Color2 that = (Color2)other;
         if (this.red != that.red) {
            return false;
         } else if (this.green != that.green) {
            return false;
         } else if (this.blue != that.blue) {
            return false;
         } else {
            // Float.compare rather than == makes NaN alphas equal to each other and keeps 0.0f and
            // -0.0f apart, in step with Float.hashCode.
            return Float.compare(this.alpha, that.alpha) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.red);
      int greenValue = this.green;
      int blueValue = this.blue;
      // Same as ((red * 31 + green) * 31 + blue) * 31 plus the alpha hash; for Color2(1, 2, 3, 0f)
      // that is 31806, because Float.hashCode(0f) is 0.
      return Float.hashCode(this.alpha) + ((result * 31 + greenValue) * 31 + blueValue) * 31;
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Color(red=");
      sb.append(this.red);
      sb.append(", green=");
      sb.append(this.green);
      sb.append(", blue=");
      sb.append(this.blue);
      sb.append(", alpha=");
      sb.append(this.alpha);
      sb.append(')');
      return sb.toString();
   }
}
