/*
 * Lists three service kinds and exposes them as a Kotlin EnumEntries list that is built once from
 * values().
 */
package app.trip4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ServiceType {
  LIVE_TRIP,
  RATE_ORDER,
  RENTAL;

  private static final EnumEntries<ServiceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<ServiceType> getEntries() {
    return $ENTRIES;
  }
}
