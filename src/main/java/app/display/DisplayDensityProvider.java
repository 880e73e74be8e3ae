/*
 * Supplies the current display density as a non-null ImageDensity.
 */
package app.display;

import org.jetbrains.annotations.NotNull;

public interface DisplayDensityProvider {
    @NotNull
    ImageDensity getDisplayDensity();
}
