/*
 * Contract for a readable initialisation flag whose update is a suspending call that takes a
 * coroutine continuation.
 */
package app.animation.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitialisationState {
  boolean isInitialised();

  @Nullable
  Object update(boolean active, @NotNull Continuation<? super Unit> continuation);
}
