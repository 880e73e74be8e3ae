package app.dismiss2;

import coroutineUtils.UnitValue;

import continuations.Continuation2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DismissHandler {
    /**
     * Continuation-style call; completion is signalled by resuming with UnitValue.
     */
    @Nullable
    Object onDismiss(@NotNull Continuation2<? super UnitValue> continuation);
}
