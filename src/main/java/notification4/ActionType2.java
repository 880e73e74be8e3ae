/*
 * Enumerates fourteen action kinds. The entries list is built once from values() when the class
 * initializes, so getEntries returns the same list in declaration order.
 */
package notification4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionType2 {
  DISMISS,
  TRACK_DATA,
  NAVIGATE,
  SHARE,
  COPY_TEXT,
  CALL,
  SMS,
  CUSTOM_ACTION,
  CONDITION_ACTION,
  USER_INPUT,
  REQUEST_NOTIFICATION_PERMISSION,
  NAVIGATE_SETTINGS_NOTIFICATIONS,
  RATING_CHANGE,
  SET_TEXT;

  /**
   * Ordinals and entry order follow declaration order, so reordering the constants changes both.
   */
  private static final EnumEntries<ActionType2> entries = EnumEntriesKt.enumEntries(ActionType2.values());

  @NotNull
  public static EnumEntries<ActionType2> getEntries() {
    return entries;
  }
}
