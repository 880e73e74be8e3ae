package app.slot

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * Date, slot and group-slot taps each emit a String. The option, proceed and close taps emit only
 * Unit.
 */
interface SlotSelectionEvents : Renderer2<SlotSelectionVM> {
    suspend fun didTapOnDate(): Flow<String>

    suspend fun didTapOnSlot(): Flow<String>

    suspend fun didTapOnGroupSlot(): Flow<String>

    suspend fun didTapOnBookNowOption(): Flow<Unit>

    suspend fun didTapOnBookLaterOption(): Flow<Unit>

    suspend fun didTapOnProceedBtn(): Flow<Unit>

    suspend fun didTapOnCloseBtn(): Flow<Unit>
}
