/*
 * Shows an error state with an icon, a header and a message, followed by a retry button, all
 * stacked and horizontally centred. The view model supplies only the three strings. A click goes
 * straight to the caller's onRetryClick lambda, not to the view model. Every size and gap is
 * passed through Dimens, so it scales with the dimension helpers.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.order3.TripsRetryVM
import app.resources2.ResourceReader
import app.resources2.ic_error
import dimens.PorterDimens as Dimens
import weldeto.ColorPalette
import commons.testing.testResourceId
import org.jetbrains.compose.resources.painterResource

@Composable
fun OrderHistoryRetryView(vm: TripsRetryVM, modifier: Modifier = Modifier.Companion, onRetryClick: () -> Unit) {
  // The caller's modifier decides how big this Box is. The Column below sets its own
  // align(Center), which overrides the TopStart default, so the content sits in the middle of
  // whatever space the caller gives.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .align(Alignment.Center)
          .padding(horizontal = Dimens.getSdp(16)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // A null contentDescription marks the icon as decorative, so only the header and message
      // describe the error to accessibility services.
      Image(painter = painterResource(ResourceReader.drawable.ic_error), contentDescription = null)

      Spacer(modifier = Modifier.height(Dimens.getSdp(16)))

      PorterSemiBoldText(
        text = vm.header,
        fontSize = Dimens.getSsp(20),
        color = ColorPalette.black333333,
        modifier = Modifier.testResourceId("retryTV"),
      )

      Spacer(modifier = Modifier.height(Dimens.getSdp(16)))

      // fillMaxWidth is needed for TextAlign.Center to centre each wrapped line across the padded
      // column rather than within the text's own width.
      PorterRegularText(
        text = vm.msg,
        color = ColorPalette.black333333,
        fontSize = Dimens.getSsp(14),
        align = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().testResourceId("retryMsgTV"),
      )

      Spacer(modifier = Modifier.height(Dimens.getSdp(32)))

      // The width is fixed at 210 sdp, so the button stays the same size whatever the label's
      // length.
      PorterButton(
        title = vm.btnLabel,
        modifier = Modifier.width(Dimens.getSdp(210)).testResourceId("retryBtn"),
        onClick = onRetryClick,
      )
    }
  }
}
