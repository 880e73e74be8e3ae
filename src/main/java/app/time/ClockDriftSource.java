package app.time;

import app.duration2.Duration2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Reports the clock drift interval as a Duration2 through the continuation.
 */
public interface ClockDriftSource {
    @Nullable
    Object systemClockDriftInterval_gTbgIl8(@NotNull Continuation<? super Duration2> continuation);
}
