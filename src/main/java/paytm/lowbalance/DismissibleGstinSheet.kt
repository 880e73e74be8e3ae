package paytm.lowbalance

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The low balance sheet: renders ValreZaVM and reports when it is dismissed.
 */
interface DismissibleGstinSheet : Renderer2<ValreZaVM> {
    fun didDismiss(): Flow<Unit>
}
