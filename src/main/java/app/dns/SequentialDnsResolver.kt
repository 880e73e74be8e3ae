/*
 * Resolves a host by trying each Dns in list order and returning the first non-empty answer. It
 * logs analytics when resolution starts, when it succeeds and when it fails entirely. An
 * UnknownHostException from one resolver is recorded, triggers a reflective clear of the
 * InetAddress cache, and the loop moves on to the next resolver. An empty result moves on without
 * logging, while other exception types are not caught and leave the loop at once.
 */
package app.dns

import app.logger2.logger
import app.ui.res.ExceptionRecorder
import java.lang.reflect.Method
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.Dns

class SequentialDnsResolver(
  private val dnsList: List<Dns>,
  private val analytics: DnsAnalytics,
  coroutineContext: CoroutineContext
) : Dns, CoroutineScope by CoroutineScope(coroutineContext) {

  @Throws(UnknownHostException::class)
  override fun lookup(hostname: String): List<InetAddress> {
    analytics.logResolvingDns(hostname)
    dnsList.forEach { resolver ->
      try {
        val address = resolver.lookup(hostname)
        if (address.isNotEmpty()) {
          logger().info { "DNS lookup for $hostname using ${resolver::class.java.simpleName} successful" }
          analytics.logDnsResolved(hostname)
          // Because forEach is inlined, this return exits lookup itself, not just the lambda.
          return address
        }
      } catch (exception: UnknownHostException) {
        logger().error {
          "DNS lookup for $hostname using ${resolver::class.java.simpleName} failed: ${exception.message}"
        }
        // InetAddress keeps a private lookup cache; clear it through reflection
        try {
          val method: Method = InetAddress::class.java.getDeclaredMethod("clearDnsCache")
          method.isAccessible = true
          // A null receiver is passed, so this only works if the target method is static. Any
          // failure, including the method not existing on this runtime, lands in the catch below.
          method.invoke(null)
          analytics.logClearedDnsCacheToResolveHost(hostname)
          logger().info {
            "Cleared DNS cache using reflection and retrying DNS lookup to resolve host: $hostname"
          }
        } catch (exception: Exception) {
          logger().error {
            "Failed to reset DNS cache using reflection: ${exception.message}"
          }
          analytics.logFailedToClearDnsCache(hostname)
          ExceptionRecorder.recordException(this, exception)
        }
        // Logged for every failing resolver, whether or not the cache clear succeeded.
        analytics.logFailedToResolveHost(hostname)
        ExceptionRecorder.recordException(this, exception)
      }
    }
    // Reached when every resolver failed or returned nothing, and at once when dnsList is empty.
    logger().error { "Failed to resolve $hostname using any DNS" }
    analytics.logFailedToResolveHostUsingAnyDns(hostname)
    throw UnknownHostException("Failed to resolve $hostname using any DNS")
  }
}
