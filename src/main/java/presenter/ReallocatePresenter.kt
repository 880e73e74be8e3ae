package presenter

import app.flow.Renderer2
import app.reallocate.VelvaNixVM
import kotlinx.coroutines.flow.Flow

/**
 * The reallocation sheet shown when a driver cancels: renders its view model and reports its taps
 * and its dismissal.
 */
interface ReallocatePresenter : Renderer2<VelvaNixVM> {
    fun didDismiss(): Flow<Unit>

    fun didTapCancelAnyway(): Flow<Unit>

    fun didTapGetAnotherDriver(): Flow<Unit>
}
