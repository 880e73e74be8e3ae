/*
 * Draws one header row for the order history list from an OrderHeaderItemVM, using only its title,
 * as grey text on a full-width light-grey band.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.order3.OrderItemVM
import dimens.PorterDimens as Dimens
import weldeto.ColorPalette
import commons.testing.testResourceId

@Composable
fun OrderHistorySection(modifier: Modifier = Modifier.Companion, vm: OrderItemVM.OrderHeaderItemVM) {
  Column(
    modifier = modifier.fillMaxWidth().wrapContentHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Modifier order matters here. Height and background come before padding, so the 40 sdp grey
    // band spans the full width and only the text is inset by 16 sdp.
    // wrapContentHeight(CenterVertically) then centres the text vertically inside that fixed 40
    // sdp height.
    PorterSemiBoldText(
      text = vm.title,
      color = ColorPalette.lightGrey707582,
      fontSize = Dimens.getSsp(12),
      modifier =
        Modifier
          .fillMaxWidth()
          .height(Dimens.getSdp(40))
          .background(ColorPalette.grayECEDEE)
          .padding(start = Dimens.getSdp(16))
          .wrapContentHeight(Alignment.CenterVertically)
          .testResourceId("orderHistoryItemsHeaderTV"),
      lineHeight = Dimens.getSsp(16),
    )
  }
}
