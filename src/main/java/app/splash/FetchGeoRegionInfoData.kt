/*
 * Builds the splash GeoRegionInfo from three remote calls: it refreshes the geo region, then uses
 * the region id held afterwards to fetch the app config and, when stored credentials allow, the
 * customer. The two public entry points differ in ordering: one awaits app config before starting
 * the customer call, the other starts both together. A geo region failure aborts at once. Later
 * failures that are caught are wrapped as APIFailureException and thrown together in one
 * ApiErrorException.
 */
package app.splash

import app.customer.repo.CustomerGetter
import app.geo.region.GeoRegionSource
import app.geo.region2.GeoRegionInfo
import app.splash.appconfig.FetchAppConfigViaService
import app.state.CustomerCacheRepo
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.model.Customer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope

class FetchGeoRegionInfoData(
    private val geoRegionRepo: GeoRegionSource,
    private val customerCacheRepo: CustomerCacheRepo,
    private val customerUseCase: CustomerGetter,
    private val maybeRefreshGeoRegionInfo: MaybeRefreshGeoRegionInfo,
    val fetchAppConfigViaService: FetchAppConfigViaService
) {

    /**
     * The calls run one after another, because each async is awaited straight away, so the
     * customer request starts only after app config has finished or failed. supervisorScope keeps
     * a failed child from cancelling the scope, so the failure reaches await and is caught here.
     */
    suspend operator fun invoke(location: PorterLocation?): GeoRegionInfo = supervisorScope {
        val allExceptions = mutableListOf<APIFailureException>()
        fetchGeoRegion(location, allExceptions)
        // Reads whatever region the source holds after the refresh; it may be null, and app config
        // is then requested with a null id.
        val geoRegion = geoRegionRepo.lastValue
        val appConfigDeferred = async { fetchAppConfigViaService(geoRegion?.id) }
        val appConfig = try {
            appConfigDeferred.await()
        } catch (e: Exception) {
            allExceptions.add(
                APIFailureException(e, "AppConfig api failed", "app_config")
            )
        }
        val customerDeferred = async { maybeFetchCustomer() }
        val customer = try {
            customerDeferred.await()
        } catch (e: Exception) {
            allExceptions.add(
                APIFailureException(
                    e,
                    "Customer api  failed",
                    "customer"
                )
            )
        }
        /* If any of the above calls failed, all collected APIFailureExceptions are thrown together here. */
        if (allExceptions.isNotEmpty()) {
            throw ApiErrorException(allExceptions)
        }
        // This line is reached only if no call failed. customer is null when no usable cached
        // credentials existed, because maybeFetchCustomer returned null.
        getGeoRegionInfo(appConfig as AppConfig, geoRegion, customer as? Customer)
    }

    /**
     * Same contract as invoke, but the app config and customer requests run at the same time.
     */
    suspend fun parallelApiCallsAppConfigCustomers(location: PorterLocation?): GeoRegionInfo = supervisorScope {
        val allExceptions = mutableListOf<APIFailureException>()
        fetchGeoRegion(location, allExceptions)
        val geoRegion = geoRegionRepo.lastValue
        // The helper returns the responses and its own failures, which are merged into the shared
        // list before the check.
        val (result, exceptions) = fetchAppConfigAndCustomerParallelHelper(allExceptions, geoRegion?.id)
        allExceptions.addAll(exceptions)
        /* If any of the above calls failed, all collected APIFailureExceptions are thrown together here. */
        if (allExceptions.isNotEmpty()) {
            throw ApiErrorException(allExceptions)
        }
        getGeoRegionInfo(result.appConfig, geoRegion, result.customer)
    }

    // Refreshes the geo region; a failure is recorded and thrown right away as ApiErrorException.
    private suspend fun fetchGeoRegion(
        location: PorterLocation?,
        allExceptions: MutableList<APIFailureException>
    ) {
        try {
            // The refresh may be skipped when the source is already live, so the previous region
            // stays in place.
            maybeRefreshGeoRegionInfo(location)
        } catch (exception: Exception) {
            allExceptions.add(
                APIFailureException(
                    exception,
                    "GeoRegion api failed",
                    "geo_region"
                )
            )
            throw ApiErrorException(allExceptions)
        }
    }

    /**
     * Calls the customer service only when a cached auth exists with both token and mobile
     * non-empty. For example, an empty token yields null without any request.
     */
    suspend fun maybeFetchCustomer(): Customer? {
        return customerCacheRepo.getCustomerAuth()
            ?.takeIf { it.authToken.isNotEmpty() && it.mobile.isNotEmpty() }
            ?.let {
                customerUseCase.invoke()
            }
    }

    private suspend fun fetchAppConfigAndCustomerParallelHelper(
        allExceptions: MutableList<APIFailureException>,
        geoRegionId: Int?
    ) = supervisorScope {
        val exceptions = mutableListOf<APIFailureException>()
        val appConfigDeferred = async { fetchAppConfigViaService(geoRegionId) }
        // Started before either await, so both requests are in flight together.
        val customerDeferred = async { maybeFetchCustomer() }
        val customer = try {
            customerDeferred.await()
        } catch (e: Exception) {
            exceptions.add(APIFailureException(e, "Customer api  failed", "customer"))
            // A customer failure is recorded and replaced by null, so the app config result can
            // still be returned. An app config failure is not caught here and propagates out of
            // this call.
            null
        }
        return@supervisorScope Pair(
            AppConfigAndCustomerResponse(appConfigDeferred.await(), customer),
            exceptions
        )
    }

    /**
     * Only region, app config and customer are filled; vehicles, restrictions and the feature
     * config stay empty.
     */
    private fun getGeoRegionInfo(
        appConfig: AppConfig,
        geoRegion: GeoRegion?,
        customer: Customer?
    ): GeoRegionInfo {
        val vehicleConfig = VehicleConfigResponse.VehicleConfig(
            onDemandVehicles = emptyList(),
            rentalVehicles = emptyList()
        )
        return GeoRegionInfo(
            geoRegion = geoRegion,
            vehicleConfig = vehicleConfig,
            appConfig = appConfig,
            restrictions = emptyList(),
            customer = customer,
            featureConfig = null
        )
    }
}
