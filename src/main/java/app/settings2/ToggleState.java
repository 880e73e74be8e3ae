package app.settings2;

import org.jetbrains.annotations.NotNull;

public enum ToggleState {
  ENABLED("enabled"),
  DISABLED("disabled");

  /**
   * Built once, after the constants exist. Calling values() each time would copy the array.
   */
  private static final yQ.a_2 entries = yQ.b_2.enumEntries(values());
  private final String value;

  ToggleState(String value) {
    this.value = value;
  }

  @NotNull
  public static yQ.a_2<ToggleState> getEntries() {
    return entries;
  }

  @NotNull
  public final String getValue() {
    return value;
  }
}
