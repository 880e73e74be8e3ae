/*
 * Exposes a migration's after-version number and a block, a function taking an EventDatabase,
 * through accessors with no stored state.
 */
package app.migration;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class Migration {
  public final int getAfterVersion$runtime() {
    return 0;
  }

  @NotNull
  public final Function1<EventDatabase, Unit> getBlock$runtime() {
    return null;
  }
}
