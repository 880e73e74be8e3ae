/*
 * Token-based sign-in as a suspending call that delivers a String through the continuation, plus a
 * plain signOut.
 */
package firebaseauth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface FirebaseTokenAuth {
  @Nullable
  Object signInWithToken(@NotNull final String token, @NotNull final Continuation<? super String> $completion);

  void signOut();
}
