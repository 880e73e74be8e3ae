package app.installation

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import appinstanceid.AppInstanceIdRepo
import app.installation2.Mappable
import app.locale.DeviceLanguageProvider
import app.logger2.logger
import app.referral.UtmParams
import app.state.DeviceIdRepository
import ids.GetAdId
import `in`.porter.customerapp.shared.instrumentation.tracking.MapInstallationDetailsRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * Use case to handle [UtmParams] mapping. The use case will only call the service method to map
 * these params and mark them as mapped
 */
class MapInstallationDetails(
    private val analyticsEventPublisher: AnalyticsEventPublisher,
    private val installationRepo: Mappable,
    private val mapInstallationDetailsApiService: MapInstallationDetailsService,
    private val getAdId: GetAdId,
    private val deviceIdRepo: DeviceIdRepository,
    private val firebaseAppInstanceIdRepo: AppInstanceIdRepo,
    private val getDeviceLanguage: DeviceLanguageProvider
) {

    companion object {}

    /**
     * Does nothing once mapped or while no UTM params are available yet.
     */
    suspend operator fun invoke() {
        /***
         * Only call the API if UTM is not already mapped
         */
        if (installationRepo.isMapped.not()) {
            /***
             * Call the API for mapping the UTM only once available
             */
            installationRepo.getUtmParams()?.let {
                pushAndMarkMappedInstallationDetails(it)
            }
        }
    }

    /**
     * Failures are logged and reported but not rethrown, so the repository stays unmapped and a
     * later invoke tries again.
     */
    private suspend fun pushAndMarkMappedInstallationDetails(utmParams: UtmParams) {
        val mapInstallationDetailsRequest = prepareRequest(utmParams)
        try {
            mapInstallationDetailsApiService.mapInstallationDetails(mapInstallationDetailsRequest)
            val attr = mapOf("utm_params" to utmParams.utmParams, "all_utm_params" to utmParams.allUtmParams)
            analyticsEventPublisher.recordEvent("utm_params_received", attr, null, listOf(AnalyticsVendor.ALL))
            // This is marked only after the API call succeeds. If recording the first event
            // throws, the mapping stays unmarked even though the API accepted it.
            installationRepo.markMapped()
            analyticsEventPublisher.recordEvent(
                "capp_imu_map_installation_details_complete",
                attr,
                null,
                listOf(AnalyticsVendor.ALL)
            )
            logger().debug { "Successfully mapped installation details" }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            analyticsEventPublisher.recordEvent(
                "capp_imu_map_installation_details_error",
                mapOf("utm_params" to utmParams.utmParams, "all_utm_params" to utmParams.allUtmParams),
                null,
                listOf(AnalyticsVendor.ALL)
            )
            logger().error { "Error while mapping installation details $exception" }
        }
    }

    /**
     * A missing device id or app instance id is sent as an empty string. The ad id is passed
     * through as read.
     */
    private suspend fun prepareRequest(utmParams: UtmParams): MapInstallationDetailsRequest {
        return MapInstallationDetailsRequest(
            adId = getAdId.adId,
            firebaseAppInstanceId = firebaseAppInstanceIdRepo.getAppInstanceId() ?: "",
            preferredLanguage = getDeviceLanguage(),
            deviceId = deviceIdRepo.getDeviceId() ?: "",
            utmParams = utmParams.utmParams,
            allUtmParams = utmParams.allUtmParams
        )
    }
}
