/*
 * Performs a logout, given the LogoutEvent that caused it.
 */
package app.logout;

import org.jetbrains.annotations.NotNull;

public interface LogoutHandler
{
  void logout(@NotNull LogoutEvent eventProperty);
}
