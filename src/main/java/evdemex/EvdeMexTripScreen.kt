package evdemex

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The reschedule popup of a draft trip: renders EvdeMexTripVM and gives the taps on its two
 * buttons.
 */
interface EvdeMexTripScreen : Renderer2<EvdeMexTripVM> {
    fun didTapLeftCta(): Flow<Unit>

    fun didTapRightCta(): Flow<Unit>
}
