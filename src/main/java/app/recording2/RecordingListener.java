package app.recording2;

import org.jetbrains.annotations.NotNull;

import app.flow2.FlowType;

/**
 * Adds callbacks to RecordingValuesSource for when recording starts and ends for a given FlowType.
 */
public interface RecordingListener extends RecordingValuesSource {
    void started(@NotNull FlowType flowType);
    void ended(@NotNull FlowType flowType);
}
