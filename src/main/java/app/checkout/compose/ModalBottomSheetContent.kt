/*
 * Lays out the body of an information bottom sheet: a close button at the end edge, then a title
 * and a description. The icon and both texts take their styles and content from one
 * InfoBottomSheetViewStyleState.
 */
package app.checkout.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.widgets.TextLabelView
import app.infobottomsheet.InfoBottomSheetViewStyleState

@Composable
fun ColumnScope.ModalBottomSheetContent(
    onClose: () -> Unit,
    textState: InfoBottomSheetViewStyleState,
) {
    // wrapContentHeight lets the column take only the height of its content, and the 16 dp
    // horizontal padding insets all three children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align(Alignment.End) applies within this inner column, pushing only the button to the
        // end edge while the texts stay at the start; the test tag lets UI tests find it.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .align(Alignment.End)
                .testTag("bottom_sheet_close_button"),
            content = { CloseIcon(textState = textState) }
        )

        TextLabelView(textState.titleStyle, textState.titleState)

        // The 10 dp spacer separates the title from the description.
        Spacer(modifier = Modifier.height(10.dp))

        TextLabelView(textState.descriptionStyle, textState.descriptionState)
    }
}
