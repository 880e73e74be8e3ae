package app.ride.waiting

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The live-trip details sheet: it renders a MibeRenDetailsVM, shows the allocation countdown and
 * the sheet's top margin, and reports its taps, its header and bottom-layout heights and the end
 * of free waiting time.
 */
interface MibeRenDetailsPresenter : Renderer2<MibeRenDetailsVM> {
    val screenHeight: Int

    fun updateAllocationTimeRemaining(vm: MibeRenDetailsVM.AllocationTimeVM)
    fun updateBottomSheetTopMargin(topMargin: Double)

    fun didTapViewDetails(): Flow<Unit>
    fun didTapAddStops(): Flow<Unit>
    fun didTapEditPickupLocation(): Flow<Unit>
    fun didTapEditDropLocation(): Flow<Unit>
    fun didTapSupport(): Flow<Unit>
    fun didTapCancel(): Flow<Unit>
    fun didTapChatWithDriver(): Flow<Unit>
    fun didTapRewards(): Flow<Unit>
    fun didTapDownloadConsignmentNote(): Flow<Unit>
    fun didTapBookAnyVehicle(): Flow<Unit>
    fun didTapBillDetails(): Flow<Unit>
    fun didTapRecenter(): Flow<Unit>
    fun didTapCall(): Flow<Unit>
    fun didTapExpandLAItemDetails(): Flow<Unit>

    fun bottomLytHeightStream(): Flow<Int>
    fun taltaTecHeightStream(): Flow<Int>
    fun onFreeWaitingTimeOver(): Flow<Unit>
}
