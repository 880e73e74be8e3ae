/*
 * Enumerates the two logout triggers, error code 401 and a logout button click, each paired with a
 * lowercase label.
 */
package app.logout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogoutEvent
{
  ERROR_CODE_401("error_code_401"),

  LOGOUT_BUTTON_CLICKED("logout_button_clicked");

  /**
   * Built once, so getEntries returns the same list on every call instead of copying values() each
   * time.
   */
  private static final EnumEntries<LogoutEvent> ENTRIES = EnumEntriesKt.enumEntries(values());

  LogoutEvent(String s)
  {
  }

  @NotNull
  public static EnumEntries<LogoutEvent> getEntries()
  {
    return ENTRIES;
  }
}
