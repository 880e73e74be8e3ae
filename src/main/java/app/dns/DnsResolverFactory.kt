/*
 * Builds the DNS chain for lookups: every address in each remote-config resolver entry becomes its
 * own SingleDnsResolver, and all of them share one analytics object and coroutine context.
 */
package app.dns

import `in`.porter.customerapp.shared.remoteconfig.DnsResolverRemoteConfig
import kotlin.coroutines.CoroutineContext
import okhttp3.Dns

object DnsResolverFactory {
  @JvmStatic
  fun getSequentialDns(
    dnsResolvers: List<DnsResolverRemoteConfig.DnsResolver>,
    analytics: DnsAnalytics,
    coroutineContext: CoroutineContext
  ): SequentialDnsResolver {
    // flatMap flattens the nested lists in config order, so two entries with two addresses each
    // give four resolvers.
    val resolverList = dnsResolvers.flatMap { resolver ->
      resolver.resolvers.map { SingleDnsResolver(it, analytics, coroutineContext) }
    }

    // The system DNS is tried first, followed by every configured resolver address
    val combinedList = listOf(
      Dns.SYSTEM
    ) + resolverList
    return SequentialDnsResolver(combinedList, analytics, coroutineContext)
  }
}
