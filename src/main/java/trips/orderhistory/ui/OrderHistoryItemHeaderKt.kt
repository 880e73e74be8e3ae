/*
 * Draws the header of one order-history row. The left block holds a vehicle icon, the service name
 * with up to two option icons, and the order time. The trailing group holds a business-account
 * marker, a cancelled fare, the live status and an arrow. All content comes from the view model
 * and two caller flags, and the composable keeps no state. vasIconPainter turns each option on the
 * view model into its small icon.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.fleet.BookingOption
import app.order3.OrderItemVM.OrderListItemVM
import app.resources2.Res
import app.resources2.group_39300
import app.resources2.ic_helper_plus_labour
import app.resources2.ic_right_arrow_2d2f34_20x20
import app.sizing.sdp
import app.sizing.ssp
import commons.testing.testResourceId
import weldeto.ColorPalette
import org.jetbrains.compose.resources.painterResource

@Composable
fun OrderHistoryItemHeader(
    vm: OrderListItemVM.OrderHistoryHeaderInfo,
    isBusinessAccount: Boolean,
    cancelledFareText: String? = null,
    modifier: Modifier = Modifier
) {
    // The trailing group is unweighted, so it is measured at its natural width first and the
    // weighted left block gets whatever width remains.
    Row(
        modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets this block shrink on narrow screens instead of pushing the status and
        // arrow off the edge.
        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            ImageFromUrl(
                vm.iconUrl,
                null,
                Modifier.width(56.sdp).height(40.sdp).testResourceId("orderVehicleIcon")
            )
            Spacer(modifier = Modifier.width(8.sdp))
            // This column gets the width left after the 56.sdp icon and the 8.sdp spacer, so a
            // long name or date is cut to one line instead of running under the icon.
            Column(
                modifier = Modifier.weight(1f).padding(top = 0.sdp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Each option icon appears only when its view-model field is non-null, so zero,
                // one or two icons can follow the name, 4.sdp apart.
                Row(horizontalArrangement = Arrangement.spacedBy(4.sdp), verticalAlignment = Alignment.CenterVertically) {
                    PorterSemiBoldText(
                        text = vm.name,
                        modifier = Modifier.testResourceId("serviceNameTV"),
                        maxLines = 1,
                        fontSize = 12.ssp,
                        color = ColorPalette.black333333,
                        lineHeight = 16.ssp
                    )
                    if (vm.vasIcon != null) {
                        Image(
                            painter = vasIconPainter(vm.vasIcon!!),
                            modifier = Modifier.size(18.sdp).testResourceId("podIcon"),
                            contentDescription = null,
                        )
                    }
                    if (vm.podCodIconVas != null) {
                        Image(
                            painter = vasIconPainter(vm.podCodIconVas!!),
                            modifier = Modifier.size(18.sdp),
                            contentDescription = null,
                        )
                    }

                }
                PorterSemiBoldText(
                    text = vm.dateTimeTxt,
                    modifier = Modifier.testResourceId("orderTimestampTV"),
                    maxLines = 1,
                    fontSize = 12.ssp,
                    color = ColorPalette.gray828282,
                    lineHeight = 16.ssp
                )
            }
        }
        Spacer(modifier = Modifier)
        // Items run left to right as marker, fare, status, arrow, and absent items take no space.
        // For example, a personal account with no fare and no status shows only the arrow.
        Row(horizontalArrangement = Arrangement.spacedBy(4.sdp), verticalAlignment = Alignment.CenterVertically) {
            if (isBusinessAccount) {
                Image(
                    painter = painterResource(Res.drawable.group_39300),
                    modifier = Modifier.size(16.sdp).testResourceId("businessAccIndicator"),
                    contentDescription = null,
                )
            }
            // The default null means no fare is drawn. Unlike the name, this text sets no
            // maxLines.
            cancelledFareText?.let {
                PorterSemiBoldText(
                    text = it,
                    modifier = Modifier.testResourceId("cancelledOrderFareTxt"),
                    fontSize = 12.ssp,
                    color = ColorPalette.black2D2F34,
                    lineHeight = 16.ssp
                )
            }
            vm.activeOrderStatus?.let { OrderHistoryItemStatus(vm = it) }
            Image(
                painter = painterResource(Res.drawable.ic_right_arrow_2d2f34_20x20),
                modifier = Modifier.size(20.sdp),
                contentDescription = null,
            )
        }
    }
}

// Every option currently shares the helper icon.
@Composable
private fun vasIconPainter(option: BookingOption): Painter {
    // This when has no else branch and is used as a value, so it must list every BookingOption. A
    // new option needs a branch here before the code compiles.
    return when (option) {
        BookingOption.Helper -> painterResource(Res.drawable.ic_helper_plus_labour)
        BookingOption.HelperPlusLabour -> painterResource(Res.drawable.ic_helper_plus_labour)
        BookingOption.CashOnDelivery -> painterResource(Res.drawable.ic_helper_plus_labour)
        BookingOption.DeliveryNote -> painterResource(Res.drawable.ic_helper_plus_labour)
        BookingOption.ProofOfDelivery -> painterResource(Res.drawable.ic_helper_plus_labour)
    }
}
