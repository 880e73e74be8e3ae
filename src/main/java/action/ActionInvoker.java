/*
 * Extends AlertHost with one suspend call that takes DialogContent and yields a Boolean; from Java
 * it takes a Continuation and returns Object.
 */
package action;

import alert3.AlertHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ActionInvoker extends AlertHost {

    @Nullable
    Object invoke(@NotNull DialogContent dialogContent, @NotNull Continuation<? super Boolean> $completion);
}
