/*
 * Builds the bottom row of an order-history item: a final-status badge followed by book-again,
 * pay-online and track-order buttons. Each child appears only when its label is non-null and takes
 * weight 1f, so the visible children split the row width equally. rememberStatusInfo picks the
 * badge's text, colour and icon and keeps them for the current view model. The stateless
 * OrderStatusView then draws that triple as a tinted icon beside the text.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import app.resources2.Res
import app.resources2.ic_cancelled_new
import app.resources2.ic_green_tick
import app.order3.OrderItemVM
import commons.testing.testResourceId
import app.sizing.sdp
import app.sizing.ssp
import weldeto.ColorPalette

/**
 * Shows the order's final status, then whichever action buttons have labels. Every click handler
 * receives vm.crn.
 */
@Composable
fun OrderHistoryItemStatusAndButtons(
    vm: OrderItemVM.OrderListItemVM,
    onBookAgainClicked: (String) -> Unit,
    onPayOnlineClicked: (String) -> Unit,
    onTrackOrderClicked: (String) -> Unit,
) {

    // remember(vm) keys the triple on vm, so it is rebuilt only when a view model unequal to the
    // previous one is passed.
    val statusInfo = rememberStatusInfo(vm)
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Destructures the Triple into title, colour and icon. With a badge and one button, each
        // gets half the width; with no final-state label the buttons share the whole row.
        statusInfo?.let { (title, color, icon) ->
            OrderStatusView(title, color, icon, modifier = Modifier.weight(1f).testResourceId("orderStatusView"))
        }

        vm.bookAgainLabel?.let { bookAgainLabel ->
            PorterButton(
                onClick = { onBookAgainClicked(vm.crn) },
                modifier = Modifier.weight(1f).testResourceId("bookAgainBtn"),
                title = bookAgainLabel
            )
        }

        vm.payOnlineBtnLabel?.let { payOnlineLabel ->
            PorterOutlinedButton(
                onClick = { onPayOnlineClicked(vm.crn) },
                title = payOnlineLabel,
                modifier = Modifier.weight(1f).testResourceId("payOnlineBtn"),
            )
        }

        vm.trackOrderLabel?.let { trackTripLabel ->
            PorterOutlinedButton(
                onClick = { onTrackOrderClicked(vm.crn) },
                title = trackTripLabel,
                modifier = Modifier.weight(1f).testResourceId("trackTripBtn"),
            )
        }
    }
}

// Label, colour and icon for the first final-state label that is set; null when none is.
@Composable
private inline fun rememberStatusInfo(vm: OrderItemVM.OrderListItemVM): Triple<String, Color, DrawableResource>? =
    remember(vm) {
        // Branch order sets priority, so if completedLabel and cancelledLabel are both set, the
        // green tick wins. Cancelled and unsuccessful share the same red colour and icon and
        // differ only in text.
        when {
            vm.completedLabel != null -> Triple(
                vm.completedLabel,
                ColorPalette.green0E8155,
                Res.drawable.ic_green_tick,
            )
            vm.cancelledLabel != null -> Triple(
                vm.cancelledLabel,
                ColorPalette.redE03748,
                Res.drawable.ic_cancelled_new,
            )
            vm.unsuccessfulLabel != null -> Triple(
                vm.unsuccessfulLabel,
                ColorPalette.redE03748,
                Res.drawable.ic_cancelled_new,
            )
            else -> null
        }
    }

@Composable
private fun OrderStatusView(title: String, color: Color, statusIcon: DrawableResource, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.sdp)
    ) {
        // A null content description leaves the icon unannounced to accessibility services, so the
        // neighbouring text carries the meaning. The tint paints the drawable in the status
        // colour.
        Icon(painterResource(statusIcon), null, tint = color)
        PorterSemiBoldText(
            title,
            fontSize = 12.ssp,
            color = color,
        )
    }
}
