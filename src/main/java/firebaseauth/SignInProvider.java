/*
 * Sign-in without arguments as a suspending call that yields a String through the continuation,
 * plus signOut.
 */
package firebaseauth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface SignInProvider {
  @Nullable
  Object signIn(@NotNull final Continuation<? super String> $completion);

  void signOut();
}
