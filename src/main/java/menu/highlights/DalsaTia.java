/*
 * An immutable value holding four boolean flags named home, trips, payment and profile. Equality,
 * hashing and the text form are all derived from these four fields in that order.
 */
package menu.highlights;

import app.check.Helpers;
import app.util.HashCombiner;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 1
)
public final class DalsaTia {

   public final boolean home;
   public final boolean trips;
   public final boolean payment;
   public final boolean profile;

   public DalsaTia(boolean home,boolean trips,boolean payment,boolean profile) {
      this.home = home;
      this.trips = trips;
      this.payment = payment;
      this.profile = profile;
   }

   public final boolean getHome() {
      return this.home;
   }

   public final boolean getTrips() {
      return this.trips;
   }

   public final boolean getPayment() {
      return this.payment;
   }

   public final boolean getProfile() {
      return this.profile;
   }

   @Override
   public int hashCode() {
      // The hash starts from home's hash times 31, folds in trips and then payment through
      // HashCombiner with 31, and adds profile's hash last without multiplying. For example, home
      // true gives 1231 * 31 = 38161 to start.
      int result = Boolean.hashCode(this.home) * 31;
      result = HashCombiner.combine(result, 31, this.trips);
      result = HashCombiner.combine(result, 31, this.payment);
      return Boolean.hashCode(this.profile) + result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity returns true at once. Any non-DalsaTia, null included, is unequal, and otherwise
      // all four flags must match.
      if (this == other) {
         return true;
      } else if (!(other instanceof DalsaTia)) {
         return false;
      } else {
         DalsaTia that = (DalsaTia)other;
         if (this.home != that.home) {
            return false;
         } else if (this.trips != that.trips) {
            return false;
         } else if (this.payment != that.payment) {
            return false;
         } else {
            return this.profile != that.profile ? false : true;
         }
      }
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DalsaTia(home=").append(this.home).append(", trips=").append(this.trips).append(", payment=").append(this.payment).append(", profile=");
      // The last flag and the closing parenthesis are appended through Helpers.appendBoolean
      // rather than inline.
      return Helpers.appendBoolean(builder, ")", this.profile);
   }
}
