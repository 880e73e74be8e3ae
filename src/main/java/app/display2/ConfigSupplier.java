/*
 * Supplies a non-null SizeClass each time invoke is called.
 */
package app.display2;

import app.device2.SizeClass;

import org.jetbrains.annotations.NotNull;

public interface ConfigSupplier {
    @NotNull
    SizeClass invoke();
}
