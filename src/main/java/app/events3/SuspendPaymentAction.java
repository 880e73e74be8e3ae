/*
 * Java form of a Kotlin suspend callback: takes a nullable ChatUserInfo and a Continuation, and
 * completes with Unit.
 */
package app.events3;

import app.chat3.ChatUserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendPaymentAction {
    @Nullable
    Object invoke(@Nullable ChatUserInfo chatUserInfo, @NotNull Continuation<? super Unit> continuation);
}
