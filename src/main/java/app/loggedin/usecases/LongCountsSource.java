package app.loggedin.usecases;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LongCountsSource {
  /**
   * Returns Object: either the map itself or a marker that it suspended.
   */
  @Nullable
  Object invoke(@NotNull Continuation<? super Map<String, Long>> continuation);
}
