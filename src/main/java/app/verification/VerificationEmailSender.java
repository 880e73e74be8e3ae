/*
 * Sends a verification email as a Kotlin suspend call, so callers supply a Continuation.
 */
package app.verification;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VerificationEmailSender {
   @Nullable
   Object sendVerificationEmail(@NotNull Continuation<? super Unit> completion);
}
