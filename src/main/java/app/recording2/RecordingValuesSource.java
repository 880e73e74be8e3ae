package app.recording2;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow2.FlowType;

/**
 * Emits the set of FlowType values active at that moment, as a Flow.
 */
public interface RecordingValuesSource {
    @NotNull
    Flow<Set<FlowType>> getValues();
}
