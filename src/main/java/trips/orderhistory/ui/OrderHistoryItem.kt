/*
 * Draws one order history entry as a vertical stack of header, address view, and status with
 * action buttons, passing the three String callbacks down to the last part.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.order3.OrderItemVM.OrderListItemVM
import app.sizing.sdp
import weldeto.ColorPalette

@Composable
fun OrderHistoryItem(
    modifier: Modifier,
    vm: OrderListItemVM,
    onTrackTrip: (String) -> Unit,
    onPayOnline: (String) -> Unit,
    onBookAgain: (String) -> Unit
) {
    // Background is set before the padding, so the colour also fills the 12 by 16 sdp border; the
    // three children are spaced 12 sdp apart.
    Column(
        modifier = modifier
            .background(color = ColorPalette.instance.whiteFCFCFC)
            .padding(vertical = 12.sdp)
            .padding(horizontal = 16.sdp),
        verticalArrangement = Arrangement.spacedBy(12.sdp),
        horizontalAlignment = Alignment.Start
    ) {
        OrderHistoryItemHeader(
            vm = vm.headInfo,
            isBusinessAccount = vm.canShowBusinessCustomer,
            cancelledFareText = vm.fareTxt
        )
        OrderHistoryItemAddressView(Modifier, vm.addressVM)
        // Callbacks are passed by position in a different order from this function's parameters,
        // so keep the order when editing.
        OrderHistoryItemStatusAndButtons(vm, onBookAgain, onPayOnline, onTrackTrip)
    }
}
