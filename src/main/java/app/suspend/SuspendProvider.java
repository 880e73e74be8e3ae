/*
 * Produces a T through one suspend-style invoke that takes the caller's Continuation.
 */
package app.suspend;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendProvider<T> {
  Object invoke(@NotNull Continuation<? super T> sink);
}
