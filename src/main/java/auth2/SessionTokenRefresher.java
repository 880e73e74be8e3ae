/*
 * Suspending callback taking a required string, an optional string and a flag, and completing with
 * Unit.
 */
package auth2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface SessionTokenRefresher {
    @Nullable
    Object invoke(@NotNull String str, @Nullable String extra, boolean flag, @NotNull Continuation<? super Unit> continuation);
}
