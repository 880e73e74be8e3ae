/*
 * Decodes remote DNS resolver groups and an is_parallel flag, falling back to an empty list and
 * false when their keys are absent.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DnsResolverRemoteConfig(
  @SerialName("dns_resolvers")
  val dnsResolvers: List<DnsResolver> = emptyList(),
  @SerialName("is_parallel")
  val isParallel: Boolean = false,
) {
  /**
   * Name has no default, so each entry must carry it; missing resolvers become an empty list.
   */
  @Serializable
  data class DnsResolver(
    @SerialName("name")
    val name: String,
    @SerialName("resolvers")
    val resolvers: List<String> = emptyList(),
  )
}
