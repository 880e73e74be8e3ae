package app.ridetype

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * Renders a TruckServiceVM and exposes its four taps as Unit flows.
 */
interface RideTypeEvents : Renderer2<TruckServiceVM> {
    suspend fun didDismiss(): Flow<Unit>

    suspend fun didTapRental(): Flow<Unit>

    suspend fun didTapOutStation(): Flow<Unit>

    suspend fun didTapLocal(): Flow<Unit>
}
