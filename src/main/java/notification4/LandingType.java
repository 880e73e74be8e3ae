/*
 * Three constants, with getEntries returning a list built once, at class initialization, in
 * declaration order.
 */
package notification4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Defines type of landing/destination content.
 */
public enum LandingType {
  SCREEN,
  DEEP_LINKING,
  RICH_LANDING;

  private static final EnumEntries<LandingType> entries = EnumEntriesKt.enumEntries(LandingType.values());

  @NotNull
  public static EnumEntries<LandingType> getEntries() {
    return entries;
  }
}
