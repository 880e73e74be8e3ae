/*
 * Declares suspending session calls: logout completes with Unit, and signIn yields
 * GoogleSignInData, the same result type AuthGateway.signIn gives.
 */
package app.auth.gateway;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionGateway {
    
    @Nullable
    Object logout(@NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object signIn(@NotNull Continuation<? super GoogleSignInData> continuation2);
}
