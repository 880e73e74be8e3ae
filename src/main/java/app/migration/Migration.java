package app.migration;

import GQ.l_2;

import org.jetbrains.annotations.NotNull;

import pQ.H_2;

/**
 * Holds no fields, so every instance reports 0 from the version accessor.
 */
public final class Migration {
  public final int getAfterVersion$runtime() {
    return 0;
  }

  @NotNull
  public final l_2<EventDatabase, H_2> getBlock$runtime() {
    return null;
  }
}
