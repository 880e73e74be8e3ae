/*
 * Builds the platform attribute map for analytics events from build info, the current country and
 * the session identifiers, reading them again on each call.
 */
package app.analytics

import app.analytics16.EventDataMapper
import app.country3.CountryRepo
import app.logger2.logger
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig

class PlatformDataProvider(
    private val idsRepo: SessionIds,
    private val countryRepo: CountryRepo,
    private val buildConfig: BuildConfig,
) : EventDataMapper() {

    override suspend fun getPlatformData(): Map<String, Any?> {
        return mapOf(
            "version_name" to buildConfig.versionName,
            "version_code" to buildConfig.version,
            "country_name" to try {
                countryRepo.country.name
            } catch (e: Exception) {
                logger().info { e.toString() }
                null
            },
            "installation_id" to idsRepo.installationId,
            "booking_id" to idsRepo.bookingId,
            "app_session_id" to idsRepo.appSessionId,
            "login_id" to idsRepo.loginId
        )
    }
}
