/*
 * Dismiss callback declared as a Kotlin suspend function, hence the continuation parameter and
 * Object return.
 */
package app.dismiss2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DismissHandler {
    @Nullable
    Object onDismiss(@NotNull Continuation<? super Unit> continuation);
}
