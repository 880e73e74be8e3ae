/*
 * Two scroll states, idle and scrolling; getEntries returns an EnumEntries list built once from
 * values() when the class loads.
 */
package app.scroll;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScrollState {
  IDLE,
  SCROLLING;

  private static final EnumEntries ENTRIES;
  @NotNull
  public static EnumEntries<ScrollState> getEntries() {
    return ENTRIES;
  }
  static {
    ENTRIES = EnumEntriesKt.enumEntries(ScrollState.values());
  }
}
