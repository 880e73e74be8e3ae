package app.logout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Implementations may suspend; the Boolean result answers whether to go ahead with logout.
 */
public interface LogoutConfirmer
{
  /**
   * Asks whether to log out.
   *
   * @param continuation The coroutine continuation.
   *
   * @return Coroutine suspended/result, a {@link Boolean}.
   */
  @Nullable
  Object invoke(@NotNull Continuation<? super Boolean> continuation);
}
