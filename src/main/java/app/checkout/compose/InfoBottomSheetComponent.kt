/*
 * Shows a modal bottom sheet tagged "info_bottom_sheet" for tests, coloured from the style state,
 * with rounded top corners and square bottom ones. The same dismiss callback goes to the sheet and
 * to its content, so closing from either place runs onDismissRequest.
 */
package app.checkout.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.infobottomsheet.InfoBottomSheetViewStyleState

@Composable
fun InfoBottomSheetView(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    viewStyleState: InfoBottomSheetViewStyleState,
    modifier: Modifier = Modifier
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.testTag("info_bottom_sheet"),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        containerColor = viewStyleState.containerColor
    ) {
        ModalBottomSheetContent(onDismissRequest, viewStyleState)
    }
}
