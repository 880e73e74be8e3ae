/*
 * Adds update, taking a non-null VeldaLiaServiceabilityConfig, to the read-only StateSource.
 */
package app.state8;

import org.jetbrains.annotations.NotNull;

public interface MutableStateHolder extends StateSource {
    void update(@NotNull VeldaLiaServiceabilityConfig veldaLiaServiceabilityConfig);
}
