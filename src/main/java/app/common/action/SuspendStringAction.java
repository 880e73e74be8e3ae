/*
 * A Java-facing Kotlin suspending callback taking a flag and text; the Object result is Unit or a
 * suspension marker.
 */
package app.common.action;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SuspendStringAction {
    @Nullable
    Object invoke(boolean flag, @NotNull String text, @NotNull Continuation<? super Unit> continuation);
}
