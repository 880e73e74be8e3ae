/*
 * Turns DNS resolution milestones into analytics events that go only to the AWS vendor. Every
 * public method picks a fixed event name and builds a string map, either a single "new_value"
 * entry or "new_value" plus "source" for resolver-specific events. Both are handed to logDnsEvent,
 * which checks a remote-config flag on each call. While that flag is off, events are dropped, not
 * buffered.
 */
package app.dns

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import app.appupdate.RemoteConfigRepository

class DnsAnalytics(
  private val eventPublisher: AnalyticsEventPublisher,
  private val remoteConfigRepo: RemoteConfigRepository
) {

  private fun logDnsEvent(eventName: String, parameters: Map<String, String>) {
    // The flag is read on every event rather than cached, so a remote-config change takes effect
    // on the next call.
    if (remoteConfigRepo.remoteConfig.canRecordDNSEvents) {
      // AWS is the only vendor in the list, so this call sends the event to no other analytics
      // vendor.
      eventPublisher.recordEvent(
        eventName,
        parameters,
        null,
        listOf(AnalyticsVendor.AWS)
      )
    }
  }

  fun logDnsResolved(hostName: String) {
    logDnsEvent(
      eventName = "dns_resolved",
      parameters = buildValueParams(hostName)
    )
  }

  fun logClearedDnsCacheToResolveHost(hostName: String) {
    logDnsEvent(
      "cleared_dns_cache_to_resolve_host",
      buildValueParams(hostName)
    )
  }

  fun logFailedToResolveHost(hostName: String) {
    logDnsEvent(
      eventName = "failed_to_resolve_host",
      parameters = buildValueParams(hostName)
    )
  }

  fun logFailedToResolveHostUsingAnyDns(hostName: String) {
    logDnsEvent(
      eventName = "failed_to_resolve_host_using_any_dns",
      parameters = buildValueParams(hostName)
    )
  }

  fun logResolvingDns(hostName: String) {
    logDnsEvent(
      eventName = "resolving_dns",
      parameters = buildValueParams(hostName)
    )
  }

  /**
   * Unlike the other methods, the value sent under "new_value" here is an error message, not a
   * host name.
   */
  fun logAddressRecordNotFound(errorMessage: String) {
    logDnsEvent(
      "address_record_not_found",
      parameters = buildValueParams(errorMessage)
    )
  }

  fun logFailedToClearDnsCache(hostName: String) {
    logDnsEvent(
      eventName = "failed_to_clear_dns_cache",
      parameters = buildValueParams(hostName)
    )
  }

  fun logDnsResolvedWithResolver(hostName: String, resolver: String) {
    logDnsEvent(
      eventName = "dn_resolved_with_resolver",
      parameters = buildResolverParams(hostName, resolver)
    )
  }

  fun logFailedToResolveHostWithResolver(hostName: String, resolver: String) {
    logDnsEvent(
      "failed_to_resolve_host_with_resolver",
      parameters = buildResolverParams(hostName, resolver)
    )
  }

  fun logResolvingDnsWithResolver(hostName: String, resolver: String) {
    logDnsEvent(
      "resolving_dns_with_resolver",
      parameters = buildResolverParams(hostName, resolver)
    )
  }

  companion object {
    /**
     * Host-only events carry one entry, e.g. "api.example.com" gives {new_value=api.example.com}.
     */
    private fun buildValueParams(newValue: String) = mapOf("new_value" to newValue)

    private fun buildResolverParams(newValue: String, resolver: String) = mapOf(
      "new_value" to newValue,
      "source" to resolver
    )
  }
}
