/*
 * Read-only access to the current VeldaLiaServiceabilityConfig as a StateFlow.
 */
package app.state8;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface StateSource {
    @NotNull
    StateFlow<VeldaLiaServiceabilityConfig> getValueStream();
}
