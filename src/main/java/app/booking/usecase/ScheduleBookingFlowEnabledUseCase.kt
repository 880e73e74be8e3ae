/*
 * Reports whether the schedule booking flow is enabled, which requires both the India country and
 * a true remote config flag.
 */
package app.booking.usecase

import app.appupdate.RemoteConfigRepository
import app.country3.CountryRepo
import app.logger2.logger
import `in`.porter.kmputils.commons.country.domain.entities.Country

class ScheduleBookingFlowEnabledUseCase(
    private val remoteConfigRepo: RemoteConfigRepository,
    private val countryRepo: CountryRepo,
) {
    operator fun invoke(): Boolean {

        // Any exception while reading the country or the config is logged and treated as disabled,
        // so callers get false instead of a crash.
        return try {
            countryRepo.country == Country.IndiaCountry && remoteConfigRepo.remoteConfig.scheduleBookingFlowEnabledConfig
        } catch (e: Exception) {
            logger().error(message = { "Failed to check whether schedule booking flow is enabled" }, tag = "IsScheduleBookingFlowEnabled")
            false
        }
    }

    companion object {

    }
}
