/*
 * Keeps analytics user properties in step with the current customer and geo region. Each invoke
 * launches two coroutines in the scope built from the given context: one collects customer changes
 * and pushes them to the Ixtelin updater and then to MoEngage, the other collects geo region ids
 * into MoEngage's additional properties. Both collectors skip repeated consecutive values, so
 * unchanged data is not resent.
 */
package analytics.userproperties

import app.analytics2.CustomerPropertiesUpdater as UpdateIxtelinUserProperties
import app.customer.repo.CustomerRepository
import app.geo.region.GeoRegionSource
import app.analytics.moengage.MoEngageUserAttributes
import app.properties.MapPropertiesHandler
import app.properties.PropertiesHandler
import `in`.porter.customerapp.shared.network.model.Customer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UpdateUserProperties(
    private val customerRepo: CustomerRepository,
    @JvmField internal val updateIxtelinUserProperties: UpdateIxtelinUserProperties,
    private val moEngageUserPropertiesRepo: PropertiesHandler,
    private val mutableMoEngageAdditionalUserPropertiesRepo: MapPropertiesHandler,
    private val geoRegionRepo: GeoRegionSource,
    coroutineContext: CoroutineContext,
) : CoroutineScope by CoroutineScope(coroutineContext) {

    companion object

    /**
     * Each call starts two new collectors that run until their flows end or the scope is
     * cancelled.
     */
    operator fun invoke(forceRefresh: Boolean) {
        launch { handleUpdatingUserProperties(forceRefresh) }

        launch { MoEngageAdditionalAttributesHandler().invoke() }
    }

    private suspend fun handleUpdatingUserProperties(forceRefresh: Boolean) {
        // Consecutive equal customers are dropped, and forceRefresh is passed along unchanged with
        // every emitted customer.
        customerRepo.values
            .distinctUntilChanged()
            .collect { customer ->
                updateIxtelinUserProperties(customer, forceRefresh)
                // Runs only after the Ixtelin call returns for the same customer; if that call
                // throws, this one is skipped for it.
                updateMoEngageProperties(customer)
            }
    }

    fun updateMoEngageProperties(customer: Customer) {
        val properties = MoEngageUserAttributes(
            firstName = customer.firstName,
            lastName = customer.lastName,
            displayName = customer.displayName,
            email = customer.email,
            mobileNumber = customer.mobile,
        )
        moEngageUserPropertiesRepo.updateProperties(properties)
    }

    /**
     * Inner, so it reads geoRegionRepo and the MoEngage map handler from the enclosing instance.
     */
    inner class MoEngageAdditionalAttributesHandler {
        suspend operator fun invoke() {
            // Nulls are removed before the distinct check, so ids 5, null, 5, 7 yield updates for
            // 5 and 7 only.
            geoRegionRepo.values
                .map { it?.id }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { geoRegionId ->
                    mutableMoEngageAdditionalUserPropertiesRepo.updateProperties(
                        getMoEngageAdditionalAttributes(geoRegionId)
                    )
                }
        }

        private fun getMoEngageAdditionalAttributes(geoRegionId: Int): Map<String, Int> =
            mapOf(
                "geo_region_id" to geoRegionId
            )
    }
}
