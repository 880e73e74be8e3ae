/*
 * Builds the super-property map attached to analytics events. At construction, two coroutines
 * collect customer properties and the selected city, each deduplicated, into one shared mutable
 * map. getSuperProperties reads session, build, device and country values fresh on each call and
 * merges them over that map. The event identifier attributes are merged last, so they take
 * precedence on any shared key.
 */
package app.analytics.mixpanel

import analytics.mixpanel.MixPanelDataMapper
import app.analytics.props.PropertyListenerBase
import app.addmoney.factory.GetEventIdentifierAttributes
import app.booking.options.City
import app.country3.CountryRepo
import app.environment3.LabelSupplier
import app.environment3.Platform
import app.logger2.LoggerOwner
import app.logger2.logger
import app.model.customer.CustomerProperties
import app.state.CityRepo
import device.info.StringProvider
import ids.SessionIds
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class MixPanelDataMapperImpl (
    coroutineContext: CoroutineContext,
    private val idsRepo: SessionIds,
    private val buildConfig: BuildConfig,
    private val getDeviceId: StringProvider,
    private val getPlatformVersion: LabelSupplier,
    private val customerPropertiesRepo: PropertyListenerBase,
    private val countryRepo: CountryRepo,
    private val cityRepo: CityRepo,
    private val getEventIdentifierAttributes: GetEventIdentifierAttributes
) : MixPanelDataMapper(), CoroutineScope by CoroutineScope(coroutineContext) {
    /**
     * Holds the values kept current by the collectors; the four keys start with null values so
     * they appear in the output before any emission arrives.
     */
    private val properties: MutableMap<String, Any?> = mutableMapOf(
        "customer_uuid" to null,
        "customer_mobile_number" to null,
        "city_name" to null,
        "user_type" to null
    )

    init {
        // Each collector gets its own coroutine in this scope, so a flow that never completes does
        // not block the other.
        launch {
            CustomerPropertiesCollector().invoke()
        }
        launch {
            CityNameCollector().invoke()
        }
    }

    /**
     * Null means no customer: the three customer keys stay present but are set to null. Otherwise
     * putAll overwrites only those three keys, leaving city_name and other entries as they are.
     */
    private fun onCustomerPropertyChange(it: CustomerProperties?) {
        if (it == null)
            properties.apply {
                // clear() also removes city_name, so its current value is put back afterwards.
                val cityName = this["city_name"]
                clear()
                put("city_name", cityName)
                put("customer_uuid", null)
                put("customer_mobile_number", null)
                put("user_type", null)
            }
        else
            properties.apply {
                putAll(
                    listOf(
                        "customer_uuid" to it.uuid,
                        "customer_mobile_number" to it.mobileNumber,
                        "user_type" to it.frequency
                    )
                )
            }
    }

    private inner class CustomerPropertiesCollector {
        /**
         * distinctUntilChanged drops an emission equal to the one before it, so repeated identical
         * values do not rewrite the map.
         */
        suspend operator fun invoke() =
            customerPropertiesRepo
                .values
                .distinctUntilChanged()
                .collect(CustomerPropertiesEmitter())
    }

    private inner class CityNameCollector {
        suspend operator fun invoke() =
            cityRepo
                .values
                .distinctUntilChanged()
                .collect(CityNameEmitter())
    }

    private inner class CityNameEmitter : FlowCollector<City?> {
        override suspend fun emit(value: City?) {
            // A null city stores a null value, so the key stays in the map.
            properties["city_name"] = value?.name
        }
    }

    private inner class CustomerPropertiesEmitter : FlowCollector<CustomerProperties?> {
        override suspend fun emit(value: CustomerProperties?) =
            onCustomerPropertyChange(value)
    }

    override suspend fun getSuperProperties(): Map<String, Any?> {
        // These values are read on every call, not cached.
        val properties = mapOf(
            "app_session_id" to idsRepo.appSessionId,
            "application_version_name" to buildConfig.versionName,
            "application_version_code" to buildConfig.version,
            "device_id" to getDeviceId(),
            "device_platform_name" to Platform.ANDROID.platformName,
            "device_platform_version" to getPlatformVersion(),
            "country_name" to try {
                // If reading the country throws, the exception is logged at info level and
                // country_name becomes null instead of the whole call failing.
                countryRepo.country.name
            } catch (e: Exception) {
                logger().info { e.toString() }
                null
            }
        )
        // Map plus returns a new map, and the later map wins on key clashes. For example, a
        // city_name from getEventIdentifierAttributes would replace the collected one.
        return this.properties + properties + getEventIdentifierAttributes()
    }

    companion object : LoggerOwner
}
