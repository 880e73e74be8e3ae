/*
 * Reads an optional deeplink parameter from the install referrer and publishes one outcome to
 * ReferrerView: the deeplink URL, no referrer, or an error. It decodes and parses the referrer
 * into an https URI on the oms host, as InstallReferrerProcessor does, and then records an
 * install_referrer_deeplink event for all vendors.
 */
package app.di.factory

import android.net.Uri
import `in`.porter.kmputils.commons.country.domain.entities.Country
import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import app.logger2.logger
import app.referrer.ReferrerView
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class ProcessInstallReferrerDeeplink(
        private val referrerDeeplinkRepo: ReferrerView,
        private val analyticsEventPublisher: AnalyticsEventPublisher
) {

    operator fun invoke(installReferrer: String, country: Country) {
        try {
            // There is no raw fallback here. A decode failure goes to the catch below and is
            // reported as a referrer error.
            val uriString: String? = URLDecoder.decode(installReferrer, StandardCharsets.UTF_8.name())
            val uri = Uri.Builder()
                    .scheme("https")
                    .authority(country.serverHosts.oms)
                    .path("/customerapplinks/installation")
                    .encodedQuery(uriString)
                    .build()

            val referrerDeeplinkUrl = uri.getQueryParameter("deeplink")
            // A missing parameter and an empty one both count as no referrer.
            if (referrerDeeplinkUrl.isNullOrEmpty()) {
                referrerDeeplinkRepo.updateNoReferrer()
            } else {
                referrerDeeplinkRepo.updateReferrerDeeplink(referrerDeeplinkUrl)
            }

            // The event is sent in both branches. Its id is null or empty when no deeplink was
            // found.
            analyticsEventPublisher.recordEvent(
                    "install_referrer_deeplink",
                    mapOf(
                            "id" to referrerDeeplinkUrl
                    ),
                    null,
                    listOf(AnalyticsVendor.ALL)
            )
        } catch (exception: Exception) {
            // An exception thrown by the analytics call also lands here, so a deeplink update may
            // come before this error update.
            referrerDeeplinkRepo.updateReferrerError(exception)
            logger().error(
                    throwable = exception,
                    extra = emptyMap(),
                    message = { "ProcessInstallReferrerDeeplink" }
            )
        }
    }

    companion object
}
