package app.action4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutineUtils.Unit;

import continuations.Continuation2;

/**
 * Suspend-style action without arguments that completes with Unit through the given completion.
 */
public interface SuspendAction {
    @Nullable
    Object invoke(@NotNull Continuation2<? super Unit> $completion);
}
