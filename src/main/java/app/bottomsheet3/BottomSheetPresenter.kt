package app.bottomsheet3

import app.flow.Renderer2
import app.order.vas.ExpansionState
import kotlinx.coroutines.flow.Flow

/**
 * Vehicle selection bottom sheet presenter, rendering PelteRexVM.
 */
interface BottomSheetPresenter : Renderer2<PelteRexVM> {

    /**
     * Each tap method suspends, then yields a Flow the caller collects for events.
     */
    suspend fun didTapProceedWithVehicle(): Flow<Unit>

    suspend fun didTapLeftCta(): Flow<Unit>

    suspend fun didTapRightCta(): Flow<Unit>

    suspend fun bottomLayoutVisibilityChanges(): Flow<Boolean>

    suspend fun didTapBack(): Flow<Unit>

    /**
     * Yields a Flow of ExpansionState changes.
     */
    suspend fun stateChanges(): Flow<ExpansionState>

    /**
     * The only non-suspending member.
     */
    fun collapseBottomSheet()

}
