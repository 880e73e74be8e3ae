/*
 * Two-state toggle whose constants map to the lowercase strings "enabled" and "disabled" through
 * getValue.
 */
package app.settings2;

import org.jetbrains.annotations.NotNull;

public enum ToggleState {
  ENABLED("enabled"),
  DISABLED("disabled");

  /**
   * Field initializers run after the constants exist, so both constants are in entries.
   */
  private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
  private final String value;

  ToggleState(String value) {
    this.value = value;
  }

  @NotNull
  public static kotlin.enums.EnumEntries<ToggleState> getEntries() {
    return entries;
  }

  @NotNull
  public final String getValue() {
    return value;
  }
}
