package app.auth.gateway;

import continuation.Continuation2;

import coroutineUtils.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Same sign-in result type as AuthGateway, but ending a session is named logout here.
 */
public interface SessionGateway {
    
    @Nullable
    Object logout(@NotNull Continuation2<? super Unit> continuation2);

    @Nullable
    Object signIn(@NotNull Continuation2<? super GoogleSignInData> continuation2);
}
