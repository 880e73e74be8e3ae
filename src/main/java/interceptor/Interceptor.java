/*
 * Declares a single interception step that takes a Chain and returns a ResponseWrapper, and that
 * may throw InvalidKeyException.
 */
package interceptor;

import core.network.ResponseWrapper;

import java.security.InvalidKeyException;

import org.jetbrains.annotations.NotNull;

public interface Interceptor {

    @NotNull
    ResponseWrapper intercept(
            @NotNull Chain chain
    ) throws InvalidKeyException;
}
