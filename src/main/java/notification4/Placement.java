/*
 * Five placement constants, and a getEntries list built once from values() in declaration order.
 */
package notification4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Placement {
  ANY,
  TOP,
  BOTTOM,
  BOTTOM_LEFT,
  BOTTOM_RIGHT;

  private static final EnumEntries<Placement> entries = EnumEntriesKt.enumEntries(Placement.values());

  @NotNull
  public static EnumEntries<Placement> getEntries() {
    return entries;
  }
}
