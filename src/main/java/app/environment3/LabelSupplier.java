/*
 * Single-method supplier returning a String each time it is invoked.
 */
package app.environment3;

import org.jetbrains.annotations.NotNull;

public interface LabelSupplier {
    @NotNull
    String invoke();
}
