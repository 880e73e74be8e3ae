/*
 * Declares a suspending sign-in, which resumes with GoogleSignInData, and a suspending sign-out,
 * which resumes with Unit when done.
 */
package app.auth.gateway;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthGateway {

    @Nullable
    Object signIn(@NotNull Continuation<? super GoogleSignInData> continuation);

    @Nullable
    Object signOut(@NotNull Continuation<? super Unit> continuation);
}
