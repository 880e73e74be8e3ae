/*
 * Holds the settings the client setup shares: build info and session ids for headers, timeouts and
 * DNS resolvers for OkHttp, pinning configs, and whether custom DNS is used.
 */
package app.network2

import app.network.http.SSLPinningConfigs
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.remoteconfig.DnsResolverRemoteConfig
import `in`.porter.customerapp.shared.remoteconfig.HttpTimeoutConfig

data class NetworkClientConfig(
    val buildConfig: BuildConfig,
    val idsRepo: SessionIds,
    val sslPinningConfigs: SSLPinningConfigs,
    val httpTimeoutConfig: HttpTimeoutConfig,
    val canEnableCustomDns: Boolean,
    val dnsResolverConfig: DnsResolverRemoteConfig
)
