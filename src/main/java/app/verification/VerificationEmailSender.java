package app.verification;

import continuation.Continuation2;

import coroutineUtils.NoValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Completion carries NoValue, so callers learn only that sending finished.
 */
public interface VerificationEmailSender {
   @Nullable
   Object sendVerificationEmail(@NotNull Continuation2<? super NoValue> completion);
}
