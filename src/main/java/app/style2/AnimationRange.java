/*
 * Immutable value pair of two int positions, entry and exit, with value-based equality so equal
 * pairs are interchangeable as keys.
 */
package app.style2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnimationRange {
   public final int entry;
   public final int exit;

   /**
    * Both values are stored as given; nothing ties them together, so exit may be smaller than
    * entry and either may be negative.
    */
   public AnimationRange(int entry, int exit) {
      this.entry = entry;
      this.exit = exit;
   }

   public final int getEntry() {
      return this.entry;
   }

   public final int getExit() {
      return this.exit;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnimationRange)) {
         return false;
      } else {
         AnimationRange that = (AnimationRange)other;
         if (this.entry != that.entry) {
            return false;
         } else {
            return this.exit == that.exit;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.entry);
      // Combines as entry * 31 + exit, so (2, 5) hashes to 67; equal pairs always hash alike,
      // matching equals.
      return result * 31 + Integer.hashCode(this.exit);
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Animation(entry=");
      sb.append(this.entry);
      sb.append(", exit=");
      sb.append(this.exit);
      sb.append(')');
      return sb.toString();
   }
}
