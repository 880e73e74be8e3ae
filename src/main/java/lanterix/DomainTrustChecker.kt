/*
 * Decides whether a URL's host is one of the configured domains or a subdomain of one, comparing
 * both lowercased. A URL that fails to parse is reported, logged and judged untrusted.
 */
package lanterix

import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import `in`.porter.kmputils.flux.components.lanterix.LanteRixException
import io.ktor.http.Url

internal class DomainTrustChecker(trustedDomains: List<String>) {
	private val trustedDomains = ArrayList(trustedDomains.map { it.lowercase() })
	suspend operator fun invoke(url: String?): Boolean {
		return if (url.isNullOrBlank() || trustedDomains.isEmpty()) {
			false
		} else {
			val domain = try {
				url.extractHostname().lowercase()
			} catch (ex: Exception) {
				CrashExceptionHandler(ex)
				val messageString = { "Trust Check failed for url : $url" }
				logger().error(throwable = ex, tag = "DomainTrustChecker", message = messageString)
				return false
			}
			// The leading dot makes "a.example.com" match "example.com" while "badexample.com"
			// does not.
			trustedDomains.any { topLevelDomain ->
				domain == topLevelDomain ||
						domain.endsWith(suffix = ".$topLevelDomain")
			}
		}
	}

	fun String.extractHostname(): String {
		return try {
			Url(this).host
		} catch (assertion: Exception) {
			throw LanteRixException("Failed to extract host from URL: $this", assertion)
		}
	}
}
