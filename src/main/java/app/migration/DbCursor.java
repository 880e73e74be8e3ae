/*
 * Contract for a row cursor: callers advance with next, read nullable columns by integer index,
 * and close it when done.
 */
package app.migration;

import java.io.Closeable;

import org.jetbrains.annotations.Nullable;

public interface DbCursor extends Closeable {
  boolean next();

  @Nullable
  String getString(int paramInt);

  @Nullable
  Long getLong(int paramInt);
}
