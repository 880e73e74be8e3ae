package app.common4

import app.booking.options.City
import app.country3.CountryRepo
import app.environment3.LabelSupplier
import app.environment3.Platform
import app.state.CityRepo
import device.info.StringProvider
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The attributes a web page gets from the app: session, app build, device, country and city, with
 * the customer's PFE flag and, when known, uuid. The city follows cityRepo from a collector launched
 * in coroutineContext; an attribute without a value is left out.
 */
class CommonAttributes(
    private val idsRepo: SessionIds,
    private val buildConfig: BuildConfig,
    private val getDeviceId: StringProvider,
    private val sdkVersionProvider: LabelSupplier,
    private val countryRepo: CountryRepo,
    cityRepo: CityRepo,
    coroutineContext: CoroutineContext,
) : CoroutineScope by CoroutineScope(coroutineContext) {

    private var city: City? = null

    init {
        launch { cityRepo.values.collect { city = it } }
    }

    operator fun invoke(pfeCustomer: Boolean, customerUUID: String? = null): Map<String, Any> =
        mapOf(
            "app_session_id" to idsRepo.appSessionId,
            "application_version_name" to buildConfig.versionName,
            "application_version_code" to buildConfig.version,
            "device_id" to getDeviceId(),
            "device_platform_name" to Platform.ANDROID.platformName,
            "device_platform_version" to sdkVersionProvider(),
            "country_name" to countryRepo.countryNullable?.name,
            "city_name" to city?.name,
            "pfe_customer" to pfeCustomer,
            "customer_uuid" to customerUUID,
        ).filterValues { it != null }.mapValues { it.value!! }
}
