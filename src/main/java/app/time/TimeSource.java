package app.time;

import app.duration2.DateTimeUtils;
import app.duration2.Duration2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Both calls take a continuation, so results may arrive through it rather than the return value.
 */
public interface TimeSource {
    @Nullable
    Object systemClockDriftInterval_gTbgIl8(@NotNull Continuation<? super Duration2> continuation);

    @Nullable
    Object now_IgUaZpw(@NotNull Continuation<? super DateTimeUtils> continuation);
}
