/*
 * Picks the order service host from the selected country and the build type, in the same way as
 * the gateway host. India gets the domestic host. Other countries get international staging hosts,
 * while production takes the host listed for the UAE country entry. Exceptions during resolution
 * are logged and answered with the domestic host.
 */
package hosts

import app.country3.CountryRepo
import app.environment3.Environment2 as BuildType
import app.logger2.logger
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country

class OmsHost(
    private val buildConfig: BuildConfig,
) {
    companion object {
        private const val INTERNATIONAL_OMS_STAGING_URL = "orders-preview-two.example"
        private const val INTERNATIONAL_OMS_STAGING_INTERNAL_URL = "orders-private-two.example"
        private const val INDIA_OMS_STAGING_URL = "orders-preview-one.example"
        private const val INDIA_OMS_STAGING_INTERNAL_URL = "orders-private-one.example"
    }

    operator fun invoke(): String = try {
        if (CountryRepo.country == Country.IndiaCountry) {
            getDomesticHost()
        } else {
            when (buildConfig.buildType) {
                BuildType.STAGING -> INTERNATIONAL_OMS_STAGING_URL
                BuildType.STAGING_INTERNAL -> INTERNATIONAL_OMS_STAGING_INTERNAL_URL
                BuildType.PRODUCTION -> Country.UaeCountry.serverHosts.oms
            }
        }
    } catch (ex: Exception) {
        // Falls back to the domestic host when the country cannot be resolved
        logger(this).error(
            throwable = ex,
            message = { "Unable to resolve OMS host" },
            tag = "GetOmsHost",
        )
        getDomesticHost()
    }

    fun getDomesticHost(): String = when (buildConfig.buildType) {
        BuildType.STAGING -> INDIA_OMS_STAGING_URL
        BuildType.STAGING_INTERNAL -> INDIA_OMS_STAGING_INTERNAL_URL
        // Production hosts come from the country entries' serverHosts rather than constants in
        // this class, so they change with those entries.
        BuildType.PRODUCTION -> Country.IndiaCountry.serverHosts.oms
    }
}
