/*
 * Binds nullable Long or String values to statement parameters by integer position.
 */
package app.migration;

import org.jetbrains.annotations.Nullable;

public interface StatementBinder {
  void bindLong(int paramInt, @Nullable Long paramLong);

  void bindString(int paramInt, @Nullable String paramString);
}
