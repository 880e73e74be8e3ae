package `in`.porter.customerapp.shared.lansalio

sealed class BottomSheetState {
    /**
     * Sealed bottom-sheet state hierarchy; PodInfo identifies a vehicle by integer id.
     */
    data class PodInfo(val vehicleId: Int) : BottomSheetState()
}
