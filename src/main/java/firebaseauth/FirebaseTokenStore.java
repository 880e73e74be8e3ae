package firebaseauth;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface FirebaseTokenStore {
  /**
   * The stored token is looked up by user token; the result may come through $completion.
   */
  @Nullable
  Object getFirebaseToken(@NotNull final String userToken, @NotNull final Continuation<? super String> $completion);

  @Nullable
  Object setFirebaseToken(@NotNull final String userToken, @NotNull final String firebaseToken, @NotNull final Continuation<? super Unit> $completion);
}
