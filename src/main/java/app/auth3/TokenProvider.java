/*
 * Supplies a String token through a suspending call that may finish via the passed continuation.
 */
package app.auth3;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TokenProvider {

    /**
     * Returns the token
     */
    @Nullable
    Object getToken(@NotNull Continuation<? super String> continuation);
}
