/*
 * Draws a small rounded status pill for an active order. The background uses the view model's
 * statusBgColor, and an optional round dot and the status text both use statusTxtColor. Everything
 * shown comes from the ActiveOrderStatusVM passed in, and the composable keeps no state of its
 * own.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import commons.testing.testResourceId
import app.order3.OrderItemVM
import app.sizing.sdp
import app.sizing.ssp

/**
 * Background and clip come before both paddings, so the 6 sdp horizontal and 4 sdp vertical
 * padding sits inside the coloured rounded shape.
 */
@Composable
fun OrderHistoryItemStatus(
    vm: OrderItemVM.OrderListItemVM.ActiveOrderStatusVM,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .background(vm.statusBgColor.toComposeColor(), RoundedCornerShape(4.sdp))
        .clip(RoundedCornerShape(4.sdp))
        .padding(horizontal = 6.sdp)
        .padding(vertical = 4.sdp)
        .testResourceId("orderHistoryStatusLyt"),
    horizontalArrangement = Arrangement.spacedBy(4.sdp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // When canShowIndicator is false the Row has only the text, so spacedBy(4.sdp) adds no leading
    // gap.
    if (vm.canShowIndicator) {
        Box(
            modifier = Modifier
                .size(4.sdp)
                .background(
                    vm.statusTxtColor.toComposeColor(),
                    CircleShape
                )
                .testResourceId("liveOrderHistoryIV")
        )
    }
    PorterSemiBoldText(
        vm.status,
        fontSize = 10.ssp,
        color = vm.statusTxtColor.toComposeColor(),
        modifier = Modifier.testResourceId("orderHistoryStatusTV"),
        lineHeight = 12.ssp
    )

}
