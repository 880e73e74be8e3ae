package app.offer.bottomsheet

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * Each method is a suspend call that hands back a Flow of Unit events rather than a single result.
 */
interface BottomSheetListener : Renderer2<MellaLioVM> {
    suspend fun didDismiss(): Flow<Unit>

    suspend fun didTapActionBtn(): Flow<Unit>
}
