/*
 * Java form of a Kotlin suspend handler: gets a non-null id and ChatState plus a Continuation, and
 * completes with Unit.
 */
package app.events3;

import app.chat3.ChatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendPaymentEventHandler {
    @Nullable
    Object invoke(@NotNull String id, @NotNull ChatState chatState, @NotNull Continuation<? super Unit> continuation);
}
