/*
 * Uploads the install's UTM attribution details at most once per country, tracking this with flags
 * in the InstallTracker. invoke checks the legacy flag and then the country's own flag. It then
 * reads the stored UTM parameters, and only when they exist does it send them with the device id,
 * record an analytics event and set the country's flag. A failed upload is only logged, so the
 * flag stays unset and a later call tries again.
 */
package app.installation

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import app.logger2.logger
import app.referral.InstallTracker
import app.referral.UtmParams
import app.state.DeviceIdRepository
import `in`.porter.customerapp.shared.instrumentation.tracking.InstallationDetailsRequest
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.country.domain.entities.Country.BangladeshCountry
import `in`.porter.kmputils.commons.country.domain.entities.Country.IndiaCountry
import `in`.porter.kmputils.commons.country.domain.entities.Country.TurkiyeCountry
import `in`.porter.kmputils.commons.country.domain.entities.Country.UaeCountry

class InstallationDetailsUploader(
    private val installationRepo: InstallTracker,
    private val uploadInstallationDetailsApiService: InstallationDetailsService,
    private val deviceIdRepo: DeviceIdRepository,
    private val analyticsEventPublisher: AnalyticsEventPublisher,
) {
    /**
     * Returns without a network call when the legacy flag is set, when the country's flag is set,
     * or when no UTM parameters are stored.
     */
    suspend operator fun invoke(countryCode: Country) {
        // The legacy country-less flag is moved over to the India-specific one.
        if (installationRepo.isUploaded()) {
            installationRepo.migrateMarkUploadForIndia()
            return
        }

        // This when is an expression with no else branch, so the compiler requires these four
        // cases to cover every Country; a new country needs a branch here and in markUploaded.
        val uploaded = when (countryCode) {
            IndiaCountry -> {
                installationRepo.isUploadedForIndia() || installationRepo.isUploaded().also {
                    if (it) {
                        installationRepo.markUploadedForIndia()
                    }
                }
            }

            UaeCountry -> installationRepo.isUploadedForUAE()
            BangladeshCountry -> installationRepo.isUploadedForBangladesh()
            TurkiyeCountry -> installationRepo.isUploadedForTurkey()
        }
        if (uploaded) {
            return
        }
        // A null means there is nothing to send yet; no flag is set, so the next call checks
        // again.
        val utmParams = installationRepo.getUtmParams() ?: return
        pushAndMarkUploadedInstallationDetails(utmParams, countryCode)
    }

    private suspend fun pushAndMarkUploadedInstallationDetails(
        utmParams: UtmParams,
        countryCode: Country
    ) {
        val request = InstallationDetailsRequest(
            deviceId = deviceIdRepo.getDeviceId().orEmpty(),
            utmParams = utmParams.utmParams,
            allUtmParams = utmParams.allUtmParams,
        )
        try {
            uploadInstallationDetailsApiService.uploadDetails(details = request)
            analyticsEventPublisher.recordEvent(
                "utm_params_received",
                mapOf(
                    "utm_params" to utmParams.utmParams,
                    "all_utm_params" to utmParams.allUtmParams,
                ),
                null,
                listOf(AnalyticsVendor.ALL)
            )
            // The flag is set only after both the upload and the event call return without
            // throwing, so any exception leaves it unset.
            markUploaded(countryCode)
            logger().debug { "Upload request sent!" }
        } catch (ex: Exception) {
            logger().error { ex.message.orEmpty() }
        }
    }

    private fun markUploaded(country: Country) {
        when (country) {
            IndiaCountry -> installationRepo.markUploadedForIndia()
            UaeCountry -> installationRepo.markUploadedForUAE()
            BangladeshCountry -> installationRepo.markUploadedForBangladesh()
            TurkiyeCountry -> installationRepo.markUploadedForTurkey()
        }
    }

    companion object
}
