/*
 * Declares a suspending, argument-free action completing with Unit or a suspension marker.
 */
package app.loggedin.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppConfigSource {
  @Nullable
  Object invoke(@NotNull Continuation<? super Unit> continuation);
}
