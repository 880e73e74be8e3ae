/*
 * Runs a suspending HTTP call and turns anything it throws into the shared exception types. Each
 * exception goes first through the SSL pinning check. After that, cancellation and already-typed
 * errors are rethrown unchanged and domain errors are unwrapped to their cause. I/O errors become
 * network errors and anything else becomes unknown.
 */
package app.network.http

import `in`.porter.kmputils.commons.data.exceptions.DomainException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.TooManyRequestsException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

suspend inline fun <Success : Any> httpCallV3(crossinline block: suspend () -> Success): Success {
  return try {
    block.invoke()
  } catch (thrown: Exception) {
    // This must run first because SSLPeerUnverifiedException is an IOException, so the branch
    // below would otherwise wrap it as a network error.
    maybeThrowSSLPinningException(thrown)
    when (thrown) {
      is CancellationException -> throw thrown
      is DomainException -> throw thrown.cause
      is ParsingException, is ServerException, is UnauthorizedException, is UnknownException, is TooManyRequestsException -> throw thrown
      is IOException -> throw NetworkException(thrown)
      else -> throw UnknownException(thrown)
    }
  }
}
