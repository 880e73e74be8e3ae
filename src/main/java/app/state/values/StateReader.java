package app.state.values;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StateReader {
    @NotNull public Flow<AppLifecycleState> getValues();

    /**
     * Latest app lifecycle state, or null when none is available.
     */
    @Nullable public AppLifecycleState getLastValue();
}
