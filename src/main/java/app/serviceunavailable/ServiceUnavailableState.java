/*
 * Immutable value holding a ServiceabilityError and up to two ServiceUnavailableAction choices,
 * any of which may be null. copy builds a new state from all three arguments rather than changing
 * this one, and equals, hashCode and toString all cover the same three fields.
 */
package app.serviceunavailable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import serviceability.ServiceabilityError;

@StabilityInferred(
   parameters = 1
)
public final class ServiceUnavailableState {
   @Nullable
   public final ServiceabilityError ralvoFenError;
   @Nullable
   public final ServiceUnavailableAction primaryAction;
   @Nullable
   public final ServiceUnavailableAction secondaryAction;

   public ServiceUnavailableState(@Nullable ServiceabilityError ralvoFenError, @Nullable ServiceUnavailableAction primaryAction, @Nullable ServiceUnavailableAction secondaryAction) {
      super();
      this.ralvoFenError = ralvoFenError;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   @NotNull
   public final ServiceUnavailableState copy(@Nullable ServiceabilityError ralvoFenError, @Nullable ServiceUnavailableAction primaryAction, @Nullable ServiceUnavailableAction secondaryAction) {
      // Every argument is required, so keeping a field means passing its current value back in.
      return new ServiceUnavailableState(ralvoFenError, primaryAction, secondaryAction);
   }

   @Override
   @NotNull
   public String toString() {
      // The text is labelled RalvoFenState rather than with this class's name, so logs show that
      // label.
      return "RalvoFenState(ralvoFenError=" + this.ralvoFenError + ", primaryAction=" + this.primaryAction + ", secondaryAction=" + this.secondaryAction + ")";
   }

   @Override
   public int hashCode() {
      int result = this.ralvoFenError == null ? 0 : this.ralvoFenError.hashCode();
      // Combines as (h(error) * 31 + h(primary)) * 31 + h(secondary), with null counting as 0; for
      // example an all-null state hashes to (0 * 31 + 0) * 31 + 0 = 0.
      result = (result * 31 + (this.primaryAction == null ? 0 : this.primaryAction.hashCode())) * 31;
      ServiceUnavailableAction secondary = this.secondaryAction;
      return result + (secondary == null ? 0 : secondary.hashCode());
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof ServiceUnavailableState)) {
            return false;
         } else {
            ServiceUnavailableState state = (ServiceUnavailableState)other;
            // The error is compared by reference, so two states holding equal but distinct error
            // objects are not equal; the enum actions compare by identity the same way.
            if (this.ralvoFenError != state.ralvoFenError) {
               return false;
            } else if (this.primaryAction != state.primaryAction) {
               return false;
            } else {
               return this.secondaryAction == state.secondaryAction;
            }
         }
      } else {
         return true;
      }
   }

   @Nullable
   public final ServiceabilityError getRalvoFenError() {
      return this.ralvoFenError;
   }

   @Nullable
   public final ServiceUnavailableAction getPrimaryAction() {
      return this.primaryAction;
   }

   @Nullable
   public final ServiceUnavailableAction getSecondaryAction() {
      return this.secondaryAction;
   }
}
