/*
 * Holds PelteRexState for vehicle selection on top of StateViewModel, starting from a fixed
 * default. Each suspend setter hands updateState a lambda that copies the state it is given with
 * exactly one field replaced, leaving every other field as it was. Each setter returns the state
 * that updateState yields.
 */
package app.vehicleselection5

import app.booking4.VehicleDetail
import app.flow.StateViewModel
import app.stops.Location2
import kotlinx.coroutines.CoroutineDispatcher

class VehicleSelectionViewModel(
    dispatcher: CoroutineDispatcher
) : StateViewModel<PelteRexState>(dispatcher) {
    /**
     * By default nothing is selected, there is no coupon and both lists are empty. Every flag is
     * false except canShowBottomContainer, which starts true.
     */
    private val initialState = PelteRexState(
        briveTor = emptyList(),
        vehicleDetail = null,
        couponDiscount = null,
        isBottomLytVisible = false,
        isVehicleSelectionAttached = false,
        isFTUXBottomSheetAttached = false,
        canShowBottomContainer = true,
        hasVariantVehicle = false,
        sequencedVehicleWithVariants = emptyList()
    )
    /**
     * Returns the same stored instance on every read instead of building a new default.
     */
    override val initState: PelteRexState get() = initialState

    /**
     * A null discount clears any earlier coupon value.
     */
    suspend fun updateBestCouponForVehicle(
        couponDiscount: Double?
    ): PelteRexState = updateState { s -> s.copy(couponDiscount = couponDiscount) }

    suspend fun updateCanShowBottomContainer(
        canShowBottomContainer: Boolean
    ): PelteRexState =
        updateState { s -> s.copy(canShowBottomContainer = canShowBottomContainer) }

    suspend fun updateIsBottomLytVisible(
        isBottomLytVisible: Boolean
    ): PelteRexState =
        updateState { s -> s.copy(isBottomLytVisible = isBottomLytVisible) }

    suspend fun updateIsFTUXBottomSheetAttached(
        isFTUXBottomSheetAttached: Boolean
    ): PelteRexState =
        updateState { s -> s.copy(isFTUXBottomSheetAttached = isFTUXBottomSheetAttached) }

    suspend fun updateIsVehicleSelectionAttached(
        isVehicleSelectionAttached: Boolean
    ): PelteRexState =
        updateState { s -> s.copy(isVehicleSelectionAttached = isVehicleSelectionAttached) }

    suspend fun updateBriveTor(
        briveTor: List<Location2>
    ): PelteRexState =
        updateState { s -> s.copy(briveTor = briveTor) }

    /**
     * The flag is stored in hasVariantVehicle, because the state has no separate CTA-label field.
     */
    suspend fun updateProceedCtaLabel(
        showProceedCtaLabel: Boolean
    ): PelteRexState =
        updateState { s -> s.copy(hasVariantVehicle = showProceedCtaLabel) }

    suspend fun updateSequencedVehicleWithVariants(
        sequencedVehicleWithVariants: List<VehicleDetail>
    ): PelteRexState = updateState { s ->
        s.copy(sequencedVehicleWithVariants = sequencedVehicleWithVariants)
    }

    /**
     * Passing null clears the selected vehicle.
     */
    suspend fun updateVehicleDetail(vehicleDetail: VehicleDetail?): PelteRexState =
        updateState { s -> s.copy(vehicleDetail = vehicleDetail) }
}
