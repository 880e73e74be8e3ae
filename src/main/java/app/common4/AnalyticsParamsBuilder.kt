/*
 * Builds a flat map of analytics parameters from session ids, build config, device and platform
 * providers, and the country and city repositories. Each invoke reads these sources again, so the
 * values reflect state at the moment of the call.
 */
package app.common4

import app.country3.CountryRepo
import app.logger2.logger
import app.environment3.LabelSupplier as PlatformVersionProvider
import app.state.MutableCityRepo
import app.ui.res.recordException
import device.info.StringProvider
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class AnalyticsParamsBuilder(
    private val idsRepo: SessionIds,
    private val buildConfig: BuildConfig,
    private val getDeviceId: StringProvider,
    private val getPlatformVersion: PlatformVersionProvider,
    private val countryRepo: CountryRepo,
    private val cityRepo: MutableCityRepo,
    coroutineCtx: CoroutineContext
) : CoroutineScope {
    /**
     * coroutineContext delegates to this scope, which is built from the context passed to the
     * constructor.
     */
    private val scope = CoroutineScope(coroutineCtx)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * If the country lookup fails, the failure is logged and recorded and "country" maps to null
     * instead of throwing, so the map is still built. "city_name" is null when the city repo has
     * no last value.
     */
    operator fun invoke(pfe: Boolean, customerUuid: String? = null): Map<String, Any?> = mapOf(
        "app_session_id" to idsRepo.appSessionId,
        "application_version_name" to buildConfig.versionName,
        "application_version_code" to buildConfig.version,
        "device_id" to getDeviceId(),
        "device_platform_name" to buildConfig.platform,
        "device_platform_version" to getPlatformVersion(),
        "country" to try { countryRepo.country.name } catch (e: Exception) { logger().info(message = { "Unable to get country" }, tag = AnalyticsParamsBuilder::class.simpleName.toString()); recordException(e); null },
        "city_name" to cityRepo.lastValue?.name,
        "pfe_flag" to pfe,
        "customer_uuid" to customerUuid
    )

    companion object
}
