/*
 * Supplies customer auth headers for a web view URL only when three gates all pass: remote config
 * enables the headers, a customer is cached, and the URL passes the trusted-domain check. In every
 * other case it returns an empty map.
 */
package app.common4

import app.appupdate.RemoteConfigRepository
import app.customer.repo.CustomerRepository
import app.webview.security.TrustedDomains
import lanterix.DomainTrustChecker

class GetHeadersForWebView(
    private val customerRepo: CustomerRepository,
    private val remoteConfigRepo: RemoteConfigRepository,
) {
    private val trustedDomains = DomainTrustChecker(TrustedDomains.trustedDomains)

    suspend operator fun invoke(url: String): Map<String, String> {
        val customer = customerRepo.lastValue

        // The remote flag and the cached customer are read again on every call.
        return if (remoteConfigRepo.remoteConfig.canEnableHeadersForWebView && customer != null) {
            if (trustedDomains(url)) {
                mapOf("auth-token" to customer.authToken, "customer-uuid" to customer.uuid, "mobile" to customer.mobile)
            } else emptyMap()
        } else {
            emptyMap<String, String>()
        }
    }

    companion object
}
