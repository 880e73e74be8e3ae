/*
 * Key-value store of long values, declared as Kotlin suspend functions: each method takes a
 * Continuation and returns its result or a suspension marker.
 */
package app.time;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LongStore {
    @Nullable
    Object readLong(@NotNull String key, @NotNull Continuation<? super Long> continuation);

    @Nullable
    Object writeLong(@NotNull String key, long value, @NotNull Continuation<? super Unit> continuation);
}
