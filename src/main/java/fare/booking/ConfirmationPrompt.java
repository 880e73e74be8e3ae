/*
 * Declares a suspending prompt: show takes a TelteTiaAlertVM and yields a Boolean answer through
 * its continuation.
 */
package fare.booking;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ConfirmationPrompt  {
  @Nullable
  public Object show(@NotNull TelteTiaAlertVM viewModel, @NotNull Continuation<? super Boolean> continuation);
}
