/*
 * Converts a failed peer verification into SSLPinningException and returns normally for any other
 * exception, so the caller goes on to map it.
 */
package app.network.http

import `in`.porter.kmputils.commons.data.exceptions.SSLPinningException
import javax.net.ssl.SSLPeerUnverifiedException

@Throws(SSLPinningException::class)
fun maybeThrowSSLPinningException(e: Exception) {
  when (e) {
    is SSLPeerUnverifiedException -> throw SSLPinningException(
      e,
    )
  }
}
