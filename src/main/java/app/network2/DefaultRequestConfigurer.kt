/*
 * Fills in the defaults for a request: the URL for one host type, a JSON body type, customer auth,
 * an optional country, app and session identifiers, and extra flash headers on staging builds. The
 * class is itself the function a DefaultRequest block expects. Its injected repos and config are
 * read again on every invoke, so values that change later are picked up by requests built after
 * the change.
 */
package app.network2

import app.country3.CountryRepo
import app.environment3.generateUUID
import app.environment3.isStaging
import hosts.BackendOverride
import io.ktor.http.URLProtocol
import app.staging.prefs.StagingFlashIdRepo
import app.state.CustomerCacheRepo
import hosts.HostResolver
import hosts.LanguageJsonMapper
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType

class DefaultRequestConfigurer(
    private val authRepo: CustomerCacheRepo,
    private val includeCountry: Boolean,
    private val languageMapper: LanguageJsonMapper,
    private val appConfig: NetworkClientConfig,
    private val flashIdRepo: StagingFlashIdRepo,
    private val hostResolver: HostResolver,
    private val hostType: HostResolver.HostType
) : (DefaultRequest.DefaultRequestBuilder) -> Unit {

    override fun invoke(
        builder: DefaultRequest.DefaultRequestBuilder
    ) {
        builder.run {
            // url setup for the resolved host of this host type
            // Every URL is forced to HTTPS, and the host comes from resolving the given host type;
            // the porter.backend setting, when set, gives scheme and port as well.
            url {
                protocol = URLProtocol.HTTPS
                host = hostResolver(hostType)
                BackendOverride.applyTo(this)
            }

            // Bodies go out as JSON unless a call says otherwise.
            contentType(ContentType.Application.Json)

            // Auth headers go out only when a cached customer auth exists, so a logged-out user
            // sends neither of them.
            val auth = authRepo.getCustomerAuth()
            if (auth != null) {
                header("mobile", auth.mobile)
                header("auth-token", auth.authToken)
            }

            if (includeCountry) {
                header("country", CountryRepo.country.countryCode.serverCode)
            }
            header("preferred-languages", languageMapper.toJsonElement())
            header("brand", "acme")
            header("source", appConfig.buildConfig.platform)
            header("version-name", appConfig.buildConfig.versionName)
            // Ktor's header() skips null values, so a missing version code sends no header at all.
            header("custom-app-version-code", appConfig.buildConfig.version?.toString())
            // A fresh UUID is generated on every invocation, so no two built requests share this
            // id.
            header("client-request-uuid", generateUUID())
            header("installation-id", appConfig.idsRepo.installationId)
            header("app-session-id", appConfig.idsRepo.appSessionId)
            header("login-id", appConfig.idsRepo.loginId)
            // The booking id takes priority, and the reallocation id is sent only when no booking
            // id is set.
            header("booking-session-id", appConfig.idsRepo.bookingId ?: appConfig.idsRepo.reallocationId)

            // Only staging build types add flash headers. Each entry becomes the fixed prefix plus
            // its headerKey, so a headerKey of ABC ends the header name in ABC and carries its
            // flashId as the value.
            if (appConfig.buildConfig.buildType.isStaging) {
                val stagingFlashInfo = flashIdRepo.value
                stagingFlashInfo?.forEach {
                    header("Porter-Flash-" + it.headerKey, it.flashId)
                }
            }
        }
    }
}
