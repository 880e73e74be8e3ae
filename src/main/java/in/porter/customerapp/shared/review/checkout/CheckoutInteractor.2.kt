package `in`.porter.customerapp.shared.review.checkout

import app.fare2.DeliveryConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import vehicle.vehicleId

class CheckoutInteractor : CoroutineScope {

    private fun isScheduledOrder(): Boolean =
        selectedDeliveryTimeOption is OrderDeliveryTimingOption.Scheduled

    private fun isWaypointOrder(): Boolean {
        val waypoints = checkoutRepository.waypoints.value ?: return false
        val rideType = rideType.invoke()
        // Only orders with exactly two waypoints can qualify; a missing waypoint list also counts
        // as not a waypoint order.
        if (waypoints.size != 2) return false
        return when (rideType) {
            RideType.OnDemand, RideType.Fixed -> {
                // Sorting by displayIndex makes order[0] the lowest-indexed stop, whatever order
                // the repository list is in.
                val order = waypoints.sortedBy(Waypoint::displayIndex)
                order[0].isWarehouse ||
                    order[0].isNotPreDefinedStop ||
                    (order[1].isBusinessAddress && order[1].requiresAtm)
            }
            else -> {
                // For other ride types, one waypoint needing an ATM is enough.
                waypoints.any { it.requiresAtm }
            }
        }
    }

    private inner class DemandElasticitySectionHandler {

        operator fun invoke(deliveryTimeConfigs: Flow<DeliveryConfig.DeliveryTimeConfig>) {
            deliveryTimeConfigs
                .onEach { data ->
                    val demandElasticityResult = getDemandElasticityConfig.invoke(
                        isScheduledOrder(),
                        vehicleId(),
                        data,
                        isWaypointOrder()
                    )

                    handleDemandElasticityConfig(demandElasticityResult)
                }
                .launchIn(this@CheckoutInteractor)
        }
    }

    private inner class ZenriNixTimeSectionHandler {
        inner class CustomOptionSelectHandler {

            operator fun invoke(flow: Flow<Unit>) {
                // Selections without a loaded driver assignment config are ignored
                flow.mapNotNull {
                    getZenriNixConfig()
                }.onEach { zenriNixConfig ->
                    zenriNixInProgress = false
                    val selectedConfig = zenriNixConfig.customAssignmentOption

                    checkoutRepository.updateZenriNixSelection(selectedConfig)
                    // Recording runs in its own coroutines, so the selection update and the next
                    // emission never wait on it.
                    launch { recordCustomAssignmentTimeSelected(selectedConfig) }
                    launch { recordCustomAssignmentTimeSelectedV2(selectedConfig) }
                }.launchIn(this@CheckoutInteractor)
            }
        }

        inner class StandardOptionSelectHandler {

            operator fun invoke(flow: Flow<Unit>) {
                // Selections without a loaded driver assignment config are ignored
                flow.mapNotNull {
                    getZenriNixConfig()
                }.onEach { zenriNixConfig ->
                    val standardOption = zenriNixConfig.standardAssignmentOption

                    checkoutRepository.updateZenriNixSelection(standardOption)
                    // The standard option records its time estimate here, while the V2 event gets
                    // the whole option.
                    launch { recordStandardAssignmentTimeSelected(standardOption.timeEstimate) }
                    launch { recordStandardAssignmentTimeSelectedV2(standardOption) }
                }.launchIn(this@CheckoutInteractor)
            }
        }
    }
}
