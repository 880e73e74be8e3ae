/*
 * Builds the vehicle carousel's starting state from the repository's last vehicle config and
 * offers update functions, each returning a copy of the given state with only the named fields
 * changed. Callers pass the current state in and keep the returned value; nothing here holds or
 * mutates state.
 */
package ai

import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.toPlatform
import app.state2.CarouselStateHolder
import app.vehicleconfig2.VehicleConfigBookingRepo

class VehicleCarouselStateReducer(
    vehicleConfigBookingRepo: VehicleConfigBookingRepo,
) : CarouselStateHolder<VehicleCarouselState> {
    /**
     * Computed once at construction: the last config value is read and converted twice, all
     * on-demand vehicles go to vehicles, and only those flagged showOnLoadingOrderReview are
     * displayed. Fares start loading with nothing quoted, highlighted or selected.
     */
    private val initialState = VehicleCarouselState(
        vehicles = vehicleConfigBookingRepo.lastValue.toPlatform().onDemandVehicles,
        displayedVehicles = vehicleConfigBookingRepo.lastValue.toPlatform()
            .onDemandVehicles.filter { it.showOnLoadingOrderReview },
        quotations = emptyList(),
        highlightedFareVehicleIds = emptySet(),
        vehicleInfoList = emptyList(),
        vehicleId = null,
        fareLoading = true,
        vehicleCarouselInteracted = false,
    )

    /**
     * Returns the same instance each time, so later config changes do not affect it.
     */
    override val initVal get() = initialState

    fun updateVehicles(
        state: VehicleCarouselState,
        vehicles: List<Vehicle>,
    ) = state.copy(
        vehicles = vehicles,
    )

    fun updateDisplayedVehicles(
        state: VehicleCarouselState,
        vehicles: List<Vehicle>,
    ) = state.copy(
        displayedVehicles = vehicles,
    )

    /**
     * Quotations and their highlight set change together; an empty set means no fare is
     * highlighted.
     */
    fun updateQuotations(
        state: VehicleCarouselState,
        quotations: List<Quotation>,
        highlightedFareVehicleIds: Set<Int>,
    ) = state.copy(
        quotations = quotations,
        highlightedFareVehicleIds = highlightedFareVehicleIds,
    )

    fun updateFareLoading(
        state: VehicleCarouselState,
        fareLoading: Boolean,
    ) = state.copy(
        fareLoading = fareLoading,
    )

    fun updateSelectedVehicleId(
        state: VehicleCarouselState,
        vehicleId: Int,
    ) = state.copy(
        vehicleId = vehicleId,
    )

    fun updateVehicleInfoList(
        state: VehicleCarouselState,
        vehicleInfoList: List<VehicleInfo>,
    ) = state.copy(
        vehicleInfoList = vehicleInfoList,
    )

    fun updateReorderedVehicles(
        state: VehicleCarouselState,
        vehicles: List<Vehicle>,
        displayedVehicles: List<Vehicle>,
    ) = state.copy(
        vehicles = vehicles,
        displayedVehicles = displayedVehicles,
    )

    /**
     * Empties only the highlight set, leaving quotations as they are.
     */
    fun clearHighlightedFareVehicleIds(
        state: VehicleCarouselState,
    ) = state.copy(
        highlightedFareVehicleIds = emptySet(),
    )

    fun setVehicleCarouselInteracted(
        state: VehicleCarouselState,
    ) = state.copy(
        vehicleCarouselInteracted = true,
    )
}
