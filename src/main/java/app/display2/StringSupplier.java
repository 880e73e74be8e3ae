/*
 * Supplies a non-null String each time invoke is called.
 */
package app.display2;

import org.jetbrains.annotations.NotNull;

public interface StringSupplier {
    @NotNull
    String invoke();
}
