/*
 * Represents a Kotlin-style suspending action: invoke takes a continuation and returns a nullable
 * result.
 */
package app.action4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    @Nullable
    Object invoke(@NotNull Continuation<? super Unit> $completion);
}
