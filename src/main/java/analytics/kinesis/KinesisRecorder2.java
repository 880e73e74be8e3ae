package analytics.kinesis;

import app.analytics18.KinesisRecorderConfig;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Initialised with a config, takes records by partition key, and sends them through the suspending
 * submitAllRecords.
 */
public interface KinesisRecorder2 {
    void initKinesisRecorder(@NotNull KinesisRecorderConfig config);
    boolean isRecorderInitialised();
    @NotNull
    SharedFlow<Unit> getSubmitAllEventsStream();
    void saveRecord(@NotNull String data, @NotNull String partitionKey);
    @Nullable
    Object submitAllRecords(@NotNull Continuation<? super Unit> continuation);
}
