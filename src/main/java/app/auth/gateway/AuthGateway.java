package app.auth.gateway;

import continuation.Continuation2;

import coroutineUtils.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The sign-in result arrives through the continuation as GoogleSignInData; signOut completes with
 * Unit.
 */
public interface AuthGateway {

    @Nullable
    Object signIn(@NotNull Continuation2<? super GoogleSignInData> continuation);

    @Nullable
    Object signOut(@NotNull Continuation2<? super Unit> continuation);
}
