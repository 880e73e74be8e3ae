package app.state.values;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only stream of activity lifecycle states.
 */
public interface ValuesProvider {
    @NotNull Flow<ActivityLifecycleState> getValues();
}
