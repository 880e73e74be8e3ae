/*
 * Picks the customer app gateway host from the selected country and the build type. Invoking it
 * reads CountryRepo.country: India gets the domestic host for the build type, and every other
 * country gets the international host. Any exception thrown while resolving is logged and answered
 * with the domestic host, so a call always returns a host name. getDomesticHost is public and can
 * be called directly to skip the country check.
 */
package hosts

import app.country3.CountryRepo
import app.environment3.Environment2 as BuildType
import app.logger2.logger
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country

class GatewayHost(
    private val buildConfig: BuildConfig,
) {
    companion object {
        private const val GATEWAY_DOMESTIC_PRODUCTION = "edge-live-one.example"
        private const val GATEWAY_INTL_PRODUCTION = "edge-live-two.example"
        private const val GATEWAY_DOMESTIC_STAGING = "edge-preview-one.example"
        private const val GATEWAY_INTERNATIONAL_STAGING = "edge-preview-two.example"
        private const val GATEWAY_DOMESTIC_INTERNAL = "edge-private-one.example"
        private const val GATEWAY_INTL_INTERNAL = "edge-private-two.example"
    }

    operator fun invoke(): String {
        return try {
            // Equality with IndiaCountry is the only split; all other countries share one
            // international host per build type.
            if (CountryRepo.country == Country.IndiaCountry) {
                getDomesticHost()
            } else {
                when (buildConfig.buildType) {
                    BuildType.STAGING -> GATEWAY_INTERNATIONAL_STAGING
                    BuildType.STAGING_INTERNAL -> GATEWAY_INTL_INTERNAL
                    BuildType.PRODUCTION -> GATEWAY_INTL_PRODUCTION
                }
            }
        } catch (ex: Exception) {
            // Falls back to the domestic host when the country cannot be resolved
            logger(this).error(
                throwable = ex,
                message = { "Unable to resolve gateway host" },
                tag = "GetGateWayHost",
            )
            getDomesticHost()
        }
    }

    fun getDomesticHost(): String = when (buildConfig.buildType) {
        BuildType.STAGING -> GATEWAY_DOMESTIC_STAGING
        BuildType.STAGING_INTERNAL -> GATEWAY_DOMESTIC_INTERNAL
        BuildType.PRODUCTION -> GATEWAY_DOMESTIC_PRODUCTION
    }
}
