package app.orderdetails.events

import app.flow.Renderer2
import app.orderdetails.vm.ScreenVM
import kotlinx.coroutines.flow.Flow

/**
 * Renders ScreenVM. Most handlers suspend before handing back their Flow, so they must be called
 * from a coroutine.
 */
interface OrderDetailsEvents : Renderer2<ScreenVM> {

    suspend fun didTapBack(): Flow<Unit>

    suspend fun didTapCallPartner(): Flow<Unit>

    suspend fun didTapCancelOrder(): Flow<Unit>

    suspend fun didTapContactUs(): Flow<Unit>

    /**
     * Unlike the suspending handlers, this returns its Flow directly and can be called outside a
     * coroutine.
     */
    fun didTapRetry(): Flow<Unit>

    suspend fun didTapDownloadConsignmentNote(): Flow<Unit>

    /**
     * Returns its Flow directly, with no suspension.
     */
    fun didTapShareOrderDetails(): Flow<Unit>
}
