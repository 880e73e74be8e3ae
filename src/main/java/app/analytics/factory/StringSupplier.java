/*
 * Yields a non-null string each time invoke() is called.
 */
package app.analytics.factory;

import org.jetbrains.annotations.NotNull;

public interface StringSupplier {

  @NotNull
  String invoke();
}
