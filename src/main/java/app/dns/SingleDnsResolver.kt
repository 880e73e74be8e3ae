/*
 * Resolves a host against one configured DNS server address using dnsjava and returns only IPv4
 * addresses from A records. Each call logs a start event and builds a fresh SimpleResolver and
 * Lookup. A non-empty answer returns with a success event. Every other outcome ends in a
 * resolver-specific failure event and an UnknownHostException, which SequentialDnsResolver catches
 * in order to try its next resolver.
 */
package app.dns

import app.logger2.logger
import app.ui.res.ExceptionRecorder
import `in`.porter.customerapp.shared.network.dns.exception.AddressRecordNotFoundException
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.Dns
import org.xbill.DNS.ARecord
import org.xbill.DNS.Lookup
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.TextParseException

class SingleDnsResolver(
  private val dnsResolver: String,
  private val analytics: DnsAnalytics,
  coroutineContext: CoroutineContext
) : Dns, CoroutineScope by CoroutineScope(coroutineContext) {
  @Throws(UnknownHostException::class)
  override fun lookup(hostname: String): List<InetAddress> {
    analytics.logResolvingDnsWithResolver(hostname, resolver = dnsResolver)

    val resolver = SimpleResolver(dnsResolver)
    requireNotNull(hostname) { "Hostname must not be null" }
    // A host name that dnsjava cannot parse is reported the same way as an unknown host, before
    // any query is sent.
    val lookup = try {
      Lookup(hostname)
    } catch (exception: TextParseException) {
      throw UnknownHostException(hostname)
    }
    lookup.setResolver(resolver)

    try {
      // If run() returns null, filterIsInstance throws a NullPointerException, which the catch
      // below records as a missing address record. The filter drops AAAA, CNAME and any other
      // non-A records in the answer.
      val aRecords = lookup.run()
        .filterIsInstance<ARecord>()
        .map { it.address }
      if (aRecords.isNotEmpty()) {
        logger().info {
          "DNS lookup for $hostname using $dnsResolver successful"
        }
        analytics.logDnsResolvedWithResolver(hostname, resolver = dnsResolver)
        return aRecords
      }
    } catch (exception: TextParseException) {
      logger().error {
        "DNS lookup for $hostname using $dnsResolver failed with ${exception.message} as parsing hostname failed, throwing UnknownHostException"
      }
      ExceptionRecorder.recordException(this, exception)
    } catch (exception: NullPointerException) {
      val errorMessage =
        "DNS lookup failed for $hostname using $dnsResolver: ${exception.message}"
      analytics.logAddressRecordNotFound(errorMessage)
      logger().error { errorMessage }
      ExceptionRecorder.recordException(
        this,
        AddressRecordNotFoundException(exception, errorMessage)
      )
    }
    // Reached when the A-record list is empty, and after either caught exception.
    analytics.logFailedToResolveHostWithResolver(
      hostname,
      resolver = dnsResolver
    )
    throw UnknownHostException(hostname)
  }
}
