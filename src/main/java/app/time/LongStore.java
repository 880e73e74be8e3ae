package app.time;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutineUtils.Unit;
import coroutines.Continuation2;

/**
 * Keyed store of long values; reads and writes both complete through the continuation.
 */
public interface LongStore {
    @Nullable
    Object readLong(@NotNull String key, @NotNull Continuation2<? super Long> continuation);

    @Nullable
    Object writeLong(@NotNull String key, long value, @NotNull Continuation2<? super Unit> continuation);
}
