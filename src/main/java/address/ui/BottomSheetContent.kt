/*
 * Renders caller-supplied bottom sheet content and gives it a ready-made dismiss callback, so the
 * content never has to handle the sheet state or the navigation itself.
 */
package address.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.BottomSheetContent(
    content: @Composable (onDismiss: () -> Unit) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    navController: NavController,
    onDismiss: () -> Unit,
) {
    // Call the passed content with a callback that dismisses the sheet
    content {
        // Each call of the callback launches a new coroutine in the caller's scope, so the
        // callback returns at once instead of waiting for the dismissal to finish.
        scope.launch { dismissBottomSheet(sheetState, navController, onDismiss) }
    }
}
