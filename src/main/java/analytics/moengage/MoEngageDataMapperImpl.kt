/*
 * Supplies the common attributes attached to MoEngage events: build version details, the country
 * name and the session identifiers.
 */
package analytics.moengage

import app.analytics12.BaseDataMapper
import app.country3.CountryRepo
import app.logger2.logger
import app.ui.res.CrashExceptionHandler
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig

class MoEngageDataMapperImpl(
    private val idsRepo: SessionIds,
    private val countryRepo: CountryRepo,
    private val buildConfig: BuildConfig,
) : BaseDataMapper() {

    // Returns null when the country can't be resolved; the failure is logged and reported.
    suspend fun maybeGetCountryName() = try {
        countryRepo.country.name
    } catch (e: Exception) {
        logger().info { "Failed to get country name: ${e.message}" }
        CrashExceptionHandler(e)
        // The explicit cast gives the try expression a nullable String type, so the catch branch
        // can yield null.
        null as String?
    }

    /**
     * The suspending country lookup runs each time the map is built; if it fails, country_name is
     * null while the other entries are still filled.
     */
    override suspend fun getCommonAttributes(): Map<String, Any?> = mapOf(
        "version_name" to buildConfig.versionName,
        "version_code" to buildConfig.version,
        "country_name" to maybeGetCountryName(),
        "installation_id" to idsRepo.installationId,
        "booking_id" to idsRepo.bookingId,
        "app_session_id" to idsRepo.appSessionId,
        "login_id" to idsRepo.loginId
    )
}
