/*
 * Suspending lookup that hands a String result to its Continuation, using Kotlin's coroutine
 * calling convention.
 */
package app.chat7;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserIdProvider {
    @Nullable
    Object getUserIdOrNull(@NotNull Continuation<? super String> continuation);
}
