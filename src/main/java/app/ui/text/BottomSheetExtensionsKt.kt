/*
 * Turns a bottom sheet's state callbacks into a cold Flow. Each collector registers its own
 * BottomSheetStateCallback, which awaitClose removes when collection ends.
 */
package app.ui.text

import app.order.vas.ExpansionState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun BottomSheetBehavior<*>.stateChanges(): Flow<ExpansionState> {
    return callbackFlow {
        val callback = BottomSheetStateCallback(this)
        addBottomSheetCallback(callback)
        awaitClose {
            removeBottomSheetCallback(callback)
        }
    }
}
