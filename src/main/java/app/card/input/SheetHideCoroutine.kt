/*
 * Suspending block that hides a Material 3 bottom sheet and then sets the visibility flag to
 * false.
 */
package app.card.input

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetHideCoroutine(
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // hide suspends until the sheet has finished hiding, so the flag only changes afterwards.
        visibleState.value = false
    }
}
