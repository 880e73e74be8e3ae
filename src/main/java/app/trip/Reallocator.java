/*
 * Suspend check of whether a trip can be reallocated, given its id, a count and an optional
 * reason.
 */
package app.trip;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface Reallocator {
    @Nullable
    Object canReallocate(@NotNull String tripId, int count, @Nullable String reason, @NotNull Continuation<? super Boolean> continuation);
}
