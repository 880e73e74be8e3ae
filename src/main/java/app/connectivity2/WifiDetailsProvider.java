/*
 * Declares one suspending call whose WifiDetails result is delivered through the continuation
 * argument.
 */
package app.connectivity2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WifiDetailsProvider {
    @Nullable
    Object invoke(@NotNull Continuation<? super WifiDetails> continuation);
}
