/*
 * Builds the common header map for a call: cached auth, optional country, language preferences,
 * build and session identifiers, a new request UUID and, on staging builds, the chosen flash ids.
 * A LinkedHashMap keeps insertion order, and missing optional ids become empty strings rather than
 * being left out.
 */
package app.network2

import app.country3.CountryRepo
import app.environment3.isStaging
import app.staging.prefs.StagingFlashIdRepo
import app.state.CustomerCacheRepo
import app.environment3.generateUUID
import hosts.LanguageJsonMapper
import java.util.LinkedHashMap

class RequestHeaderProvider(
    private val customerCacheRepo: CustomerCacheRepo,
    private val config: NetworkClientConfig,
    private val preferredLanguageJsonMapper: LanguageJsonMapper,
    private val stagingFlashIdRepo: StagingFlashIdRepo
) {
    fun provide(includeCountry: Boolean): Map<String, Any> {
        return LinkedHashMap<String, Any>().apply {
            // Mobile and auth-token are only added when cached auth exists, so logged-out calls go
            // without them.
            customerCacheRepo.getCustomerAuth()?.let {
                this["mobile"] = it.mobile
                this["auth-token"] = it.authToken
            }
            if (includeCountry) {
                this["country"] = CountryRepo.country.countryCode.serverCode
            }
            this["preferred-languages"] = preferredLanguageJsonMapper.toJsonElement()
            this["brand"] = "acme"
            this["source"] = config.buildConfig.platform
            this["version-name"] = config.buildConfig.versionName
            this["custom-app-version-code"] = config.buildConfig.version?.toString() ?: ""
            // A new UUID is made on every call, so each request carries its own id.
            this["client-request-uuid"] = generateUUID()
            this["installation-id"] = config.idsRepo.installationId
            this["app-session-id"] = config.idsRepo.appSessionId ?: ""
            this["login-id"] = config.idsRepo.loginId ?: ""
            // The booking id wins, and the reallocation id is used only when the booking id is
            // null.
            this["booking-session-id"] =
                config.idsRepo.bookingId ?: config.idsRepo.reallocationId ?: ""
            // Staging builds forward the selected flash ids as extra headers
            if (config.buildConfig.buildType.isStaging) {
                stagingFlashIdRepo.value?.let { flashIds ->
                    for (flashId in flashIds) {
                        // A headerKey of "X" gives "Porter-Flash-X"; when two flash ids share a
                        // key, the later one overwrites the earlier.
                        val key = "Porter-Flash-${flashId.headerKey}"
                        this[key] = flashId.flashId
                    }
                }
            }
        }
    }
}
