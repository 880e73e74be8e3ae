/*
 * Draws a white top bar with a 4 sdp shadow that shows only the given title, with no navigation or
 * action items.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import dimens.PorterDimens as Dimens

@Composable
fun OrderHistoryToolbar(title: String) {
  Surface(
    color = Color.White,
    shadowElevation = Dimens.getSdp(4),
  ) {
    // The height is fixed at 56 sdp, and the horizontal padding insets the title by 16 sdp within
    // the full width.
    Box(
      modifier = Modifier.Companion.fillMaxWidth().height(Dimens.getSdp(56)).padding(horizontal = Dimens.getSdp(16)),
      contentAlignment = Alignment.TopStart,
    ) {
      // align(CenterStart) overrides the Box's TopStart default, so the title is centred
      // vertically at the left. It uses the standard testTag rather than testResourceId.
      PorterSemiBoldText(
        text = title,
        color = Color.Black,
        fontSize = Dimens.getSsp(14),
        modifier = Modifier.Companion.align(Alignment.CenterStart).testTag("tvTitle"),
      )
    }
  }
}
