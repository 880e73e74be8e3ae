package app.events;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import eventmeta.EventMetaData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DAO interface for reading EventMetaData and updating its counts.
 */
public interface MetadataDao {

    /**
     * Suspend-style calls: results arrive through the continuation, and the return value may be a
     * suspension marker.
     */
    @Nullable Object getMetadata(@NotNull Continuation<? super EventMetaData> continuation);

    @Nullable Object updateFailedCount(int updatedFailed, @NotNull Continuation<? super Unit> continuation);

    @Nullable Object updateFlushCount(int updatedFlushCount, @NotNull Continuation<? super Unit> continuation);

    @Nullable Object updateTrashedCount(int updatedTrashedCount, @NotNull Continuation<? super Unit> continuation);
}
