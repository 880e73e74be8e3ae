/*
 * Immutable value that pairs a permission request code with whether it was granted. Equality,
 * hashing and text output are all based on both fields.
 */
package app.permission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionEvent {
   public final int requestCode;
   public final boolean granted;

   public PermissionEvent(int requestCode, boolean granted) {
      this.requestCode = requestCode;
      this.granted = granted;
   }

   public final int getRequestCode() {
      return this.requestCode;
   }

   public final boolean getGranted() {
      return this.granted;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PermissionEvent)) {
         return false;
      } else {
         PermissionEvent event = (PermissionEvent)other;
         // Two events are equal only when both the request code and the granted flag match.
         if (this.requestCode != event.requestCode) {
            return false;
         } else {
            return this.granted == event.granted;
         }
      }
   }

   @Override
   public int hashCode() {
      int requestCodeHash = Integer.hashCode(this.requestCode);
      int grantedHash = Boolean.hashCode(this.granted);
      // Combines the two field hashes with the multiplier 31. For example, requestCode 1 with
      // granted true gives 1*31 + 1231 = 1262.
      return requestCodeHash * 31 + grantedHash;
   }

   @Override
   @NotNull
   public String toString() {
      return "PermissionEvent(requestCode=" + this.requestCode + ", granted=" + this.granted + ")";
   }
}
