/*
 * Defines the two sources a place can come from, and keeps their entries in a list that is built
 * once when the class loads and then shared.
 */
package app.places;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlaceSource {
  Server,
  GooglePlacesApi;

  @NotNull
  public static EnumEntries<PlaceSource> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES;

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
