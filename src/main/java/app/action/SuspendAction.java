package app.action;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/** Generic action to run in a suspend function. */
public interface SuspendAction {

  /**
   * Runs against the given view model, with completion through the continuation.
   */
  @Nullable
  Object invoke(@NotNull AllVehiclesRestrictedVM vm, @NotNull Continuation<? super Unit> continuation);
}
