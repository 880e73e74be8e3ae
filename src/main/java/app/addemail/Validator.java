/*
 * Suspending check on an AddEmailAlertVM whose Boolean result arrives directly or through the
 * continuation.
 */
package app.addemail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface Validator {
    @Nullable Object invoke(@NotNull final AddEmailAlertVM vm, @NotNull Continuation<? super Boolean> $completion);
}
