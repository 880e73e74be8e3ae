package app.chat7;

import app.chat3.ChatState;

import coroutineUtils.Unit;

import coroutines.Continuation2;

import in.porter.kmputils.chat.data.models.ChatInitiateRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation-style call: completion is delivered through the continuation, which is typed Unit.
 */
public interface ChatInitiator {
    @Nullable
    Object invoke(@NotNull String str, @NotNull ChatInitiateRequest.ChatType chatType, @NotNull ChatState chatState, @NotNull Continuation2<? super Unit> continuation);
}
