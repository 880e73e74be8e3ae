package app.recording3;

import app.flow2.RecordingInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecordingRepository {
    /**
     * Both calls suspend. Fetch resumes with RecordingInfo, and track resumes with Unit only.
     */
    @Nullable
    public abstract Object fetchRecordingInfo(@NotNull Continuation<? super RecordingInfo> continuation);

    @Nullable
    public abstract Object trackRecording(@NotNull Continuation<? super Unit> continuation);
}
