package review.codamount

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The cash-on-delivery amount review screen: renders TelreTroVM and reports edit, confirm and dismiss taps.
 */
interface TelreTroScreen : Renderer2<TelreTroVM> {
    fun didEditAmountTap(): Flow<Unit>
    fun didConfirmTap(): Flow<Unit>
    fun didDismiss(): Flow<Unit>
}
