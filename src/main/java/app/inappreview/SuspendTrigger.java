package app.inappreview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style trigger without arguments that completes with Unit through the given completion.
 */
public interface SuspendTrigger {

    @Nullable
    Object invoke(@NotNull Continuation<? super Unit> $completion);
}
