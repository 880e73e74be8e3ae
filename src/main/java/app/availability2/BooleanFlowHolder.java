package app.availability2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Read side: exposes a Flow of boolean values to collect.
 */
public interface BooleanFlowHolder {
    @NotNull
    Flow<Boolean> getValue();
}
