/*
 * Supplies a non-null Resolution each time invoke is called.
 */
package app.display2;

import app.device2.Resolution;

import org.jetbrains.annotations.NotNull;

public interface SessionSupplier {
    @NotNull
    Resolution invoke();
}
