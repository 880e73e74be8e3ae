/*
 * An AlertHost that can show an InfoAlertVM; show is a Kotlin suspend function, so it may finish
 * later through the continuation.
 */
package app.presentation;

import alert3.AlertHost;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface ShowableScreen extends AlertHost {
    @Nullable
    public abstract Object show(@NotNull InfoAlertVM model, @NotNull kotlin.coroutines.Continuation<? super Unit> $completion);
}
