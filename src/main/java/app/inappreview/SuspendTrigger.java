package app.inappreview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutineUtils.Unit;

import continuations.Continuation2;

/**
 * Suspend-style trigger without arguments that completes with Unit through the given completion.
 */
public interface SuspendTrigger {

    @Nullable
    Object invoke(@NotNull Continuation2<? super Unit> $completion);
}
