/*
 * Starts a chat for a string key, a chat type and a ChatState. The Continuation parameter and the
 * Object return follow Kotlin's suspend-function calling convention, and the eventual result is
 * Unit.
 */
package app.chat7;

import app.chat3.ChatState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import in.porter.kmputils.chat.data.models.ChatInitiateRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatInitiator {
    @Nullable
    Object invoke(@NotNull String str, @NotNull ChatInitiateRequest.ChatType chatType, @NotNull ChatState chatState, @NotNull Continuation<? super Unit> continuation);
}
