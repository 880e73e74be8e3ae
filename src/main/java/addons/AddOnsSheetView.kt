package addons

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * Every tap stream here is itself obtained through a suspend call, so it can only be fetched from
 * a coroutine.
 */
interface AddOnsSheetView : Renderer2<AwarenessBottomSheetState> {
    suspend fun didCollapsed(): Flow<Unit>

    suspend fun didTapAddRalvaTix(): Flow<Unit>

    suspend fun didTapAddSpotService(): Flow<Unit>

    suspend fun didTapCloseBtn(): Flow<Unit>
}
