/*
 * Value holder for one flag, hindiEnabled, fixed at construction and never changed afterwards.
 */
package app.language3;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class LanguageConfig {
   public final boolean hindiEnabled;

   public LanguageConfig(boolean hindiEnabled) {
      this.hindiEnabled = hindiEnabled;
   }

   public final boolean getHindiEnabled() {
      return this.hindiEnabled;
   }

   /**
    * Equality and hashing both depend only on hindiEnabled, so two configs with the same flag are
    * interchangeable, for example as map keys.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LanguageConfig)) {
         return false;
      } else {
         LanguageConfig that = (LanguageConfig)other;
         return this.hindiEnabled == that.hindiEnabled;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so equal flags always give equal
      // hashes, as equals requires.
      return Boolean.hashCode(this.hindiEnabled);
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SupportedLanguageConfig(hindiEnabled=");
      builder.append(this.hindiEnabled);
      builder.append(')');
      return builder.toString();
   }
}
