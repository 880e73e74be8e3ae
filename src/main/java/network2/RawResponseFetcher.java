/*
 * Declares a suspending fetch that takes a URL and yields the raw response body as bytes. It
 * returns either the bytes or the coroutine suspension marker, and may throw any of the four
 * listed exceptions.
 */
package network2;

import in.porter.kmputils.commons.data.exceptions.ClientException;
import in.porter.kmputils.commons.data.exceptions.ServerException;
import in.porter.kmputils.commons.data.exceptions.UnauthorizedException;
import in.porter.kmputils.commons.data.exceptions.UnknownException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface RawResponseFetcher {
    @Nullable
    Object invoke(@NotNull String url, @NotNull Continuation<? super byte[]> continuation) throws ClientException, ServerException, UnauthorizedException, UnknownException;
}
