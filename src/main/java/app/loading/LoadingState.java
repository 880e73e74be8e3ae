/*
 * Immutable state object extending StableMarkerBase that carries one flag,
 * canShowNewVehicleAnimation, set at construction; equals, hashCode and toString all read only
 * that flag.
 */
package app.loading;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class LoadingState extends StableMarkerBase {
   public final boolean canShowNewVehicleAnimation;

   public LoadingState(boolean canShowNewVehicleAnimation) {
      // StableMarkerBase holds nothing, so all of this class's state lives in its one field.
      super();
      this.canShowNewVehicleAnimation = canShowNewVehicleAnimation;
   }

   public final boolean getCanShowNewVehicleAnimation() {
      return this.canShowNewVehicleAnimation;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         LoadingState that = (LoadingState)other;
         return this.canShowNewVehicleAnimation == that.canShowNewVehicleAnimation;
      }
   }

   @Override
   public int hashCode() {
      // Two states whose flag is true both hash to 1231, as Boolean.hashCode gives, which keeps
      // hashing consistent with equals.
      return Boolean.hashCode(this.canShowNewVehicleAnimation);
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoadingVM(canShowNewVehicleAnimation=");
      builder.append(this.canShowNewVehicleAnimation);
      builder.append(')');
      return builder.toString();
   }
}
