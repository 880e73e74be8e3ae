package app.recording2;

import org.jetbrains.annotations.NotNull;

/**
 * Initializes with a user id, can switch the user id, starts and ends recording, and reports
 * whether recording is active.
 */
public interface RecordingController {
    void init(@NotNull String userId);

    void startRecording();

    boolean isRecording();

    void setUserId(@NotNull String userId);

    void endRecording();
}
