package app.loggedin.usecases;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeatureFlagSource {
  /**
   * Returns Object because a suspending call yields either the Boolean or a suspension marker.
   */
  @Nullable
  Object invoke(@NotNull String key, @NotNull Continuation<? super Boolean> continuation);
}
