/*
 * Holds the localized "Locations" title as one shared StringRes, which callers reach through the
 * static field or the singleton's getter.
 */
package app.miberen.expanded;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class LocationsStrings {
   @NotNull
   public static final LocationsStrings INSTANCE = new LocationsStrings();
   @NotNull
   public static final StringRes title = new StringRes("Locations", "लोकेशन", null, null, null, null, null, null, "অবস্থান", "Konumlar");

   @NotNull
   public final StringRes getTitle() {
      // Returns the static field, so every call yields the same object.
      return title;
   }
}
