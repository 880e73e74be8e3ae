/*
 * Shows the order history empty state as one vertically centred stack: an illustration, a heading,
 * a centred message and a button. All text comes from EmptyOrderVM. The button only forwards to
 * onBookNowClick. The caller's modifier sets the available space, and this code adds 16 sdp of
 * horizontal padding to it.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources2.Res
import app.resources2.empty_view_new
import app.order3.EmptyOrderVM
import commons.testing.testResourceId
import dimens.PorterDimens
import weldeto.ColorPalette
import org.jetbrains.compose.resources.painterResource

@Composable
fun OrderHistoryEmptyView(vm: EmptyOrderVM, onBookNowClick: () -> Unit, modifier: Modifier) {
    // The stack is built on the caller's modifier, so the vertical centring only has an effect if
    // that modifier gives the column more height than its content needs.
    Column(
        modifier = modifier.padding(horizontal = PorterDimens.getSdp(16)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(Res.drawable.empty_view_new),
            contentDescription = null
        )
        // The paddings stack, giving 16 + 2 = 18 sdp above the heading plus 2 sdp on its other
        // sides.
        PorterSemiBoldText(
            text = vm.noOrdersTxt,
            fontSize = PorterDimens.getSsp(20),
            color = ColorPalette.black333333,
            modifier = Modifier.padding(top = PorterDimens.getSdp(16)).padding(PorterDimens.getSdp(2))
                .testResourceId("noOrdersTV")
        )
        // The top gap here works out to 8 + 2 = 10 sdp. Centre alignment keeps a wrapped message
        // lined up under the heading.
        PorterRegularText(
            text = vm.msg,
            color = ColorPalette.gray828282,
            fontSize = PorterDimens.getSsp(14),
            modifier = Modifier.padding(top = PorterDimens.getSdp(8)).padding(PorterDimens.getSdp(2))
                .testResourceId("tripsEmptyMessageTxt"),
            align = TextAlign.Center
        )
        // The button has no top padding of its own and a fixed 210 sdp width, whatever the width
        // of the screen.
        PorterButton(
            title = vm.btnLabel,
            modifier = Modifier.width(PorterDimens.getSdp(210)).testResourceId("tripsBookNowBtn"),
            onClick = onBookNowClick
        )
    }
}
