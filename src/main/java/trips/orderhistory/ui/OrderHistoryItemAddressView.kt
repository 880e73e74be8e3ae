/*
 * Draws an order's route card in Compose: a pickup row, then either a waypoint summary row or a
 * short dashed connector, then an optional drop row. OrderHistoryItemAddressView reads the address
 * view model and builds each row through LayoutItem. LayoutItem draws a fixed-width rail of two
 * dashed segments around an icon, and the caller's content sits beside it. AddressView fills that
 * content with contact details and the address, with a matching substring set in semibold. The
 * rail segments of stacked rows meet end to end, so the card reads as one continuous path; route
 * type and the optional view-model parts decide which segments are visible.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.order3.OrderItemVM.OrderListItemVM
import app.resources2.ResourceReader
import app.resources2.ic_drop_12_14_dp
import app.resources2.ic_pick_up_dot
import app.resources2.ic_stop
import dimens.PorterDimens
import commons.testing.testResourceId
import weldeto.ColorPalette
import weldeto.getFontFamily
import org.jetbrains.compose.resources.painterResource

@Composable
fun OrderHistoryItemAddressView(modifier: Modifier = Modifier, vm: OrderListItemVM.OrderHistoryAddressVM) {
    val colors = ColorPalette
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.grayF4F5F6, RoundedCornerShape(PorterDimens.getSdp(8)))
            .padding(horizontal = PorterDimens.getSdp(16), vertical = PorterDimens.getSdp(12)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pickup row always draws its bottom segment. It also draws the top segment when the
        // route is pick-up-only.
        val isPickUpOnly = vm.routeIllustration == OrderListItemVM.RouteIllustrationType.PICK_UP_ONLY
        LayoutItem(
            showTopLine = isPickUpOnly,
            showBottomLine = true,
            painter = painterResource(ResourceReader.drawable.ic_pick_up_dot),
            content = {
                AddressView(
                    modifier = Modifier
                        .weight(1f)
                        .testResourceId("orderSourceAddressView"),
                    addressInfo = vm.sourceAddress,
                )
            },
        )

        // With waypoint info present, a stop row with both segments carries only the "more steps"
        // chip in place of an address. That row's rail links pickup and drop.
        if (vm.wayPointsInfo != null) {
            LayoutItem(
                showTopLine = true,
                showBottomLine = true,
                painter = painterResource(ResourceReader.drawable.ic_stop),
                content = {
                    Row(
                        modifier = Modifier.padding(vertical = PorterDimens.getSdp(10)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        val moreStepsTxt = vm.wayPointsInfo.moreStepsTxt
                        Text(
                            text = moreStepsTxt,
                            modifier = Modifier
                                .background(colors.redFDEFEF, RoundedCornerShape(PorterDimens.getSdp(26)))
                                .padding(horizontal = PorterDimens.getSdp(8), vertical = PorterDimens.getSdp(4))
                                .testResourceId("moreStopsTxt"),
                            color = colors.redE03748,
                            fontSize = PorterDimens.getSsp(10),
                            fontFamily = getFontFamily(),
                            lineHeight = PorterDimens.getSsp(10),
                        )
                    }
                },
            )
        } else {
            // Without waypoints, a 20 by 20 sdp dashed gap joins pickup and drop. Its width equals
            // LayoutItem's rail column, so it lines up under the icons. Pick-up-only routes get no
            // gap.
            if (vm.routeIllustration != OrderListItemVM.RouteIllustrationType.PICK_UP_ONLY) {
                DashedLine(
                    Modifier
                        .height(PorterDimens.getSdp(20))
                        .width(PorterDimens.getSdp(20)),
                    Color.LightGray,
                )
            }
        }
        // The drop row shows only its top segment, so the rail ends at this icon. waypointNumber
        // is null when there is no waypoint info, and then no number is drawn over the drop icon.
        if (vm.destinationAddress != null) {
            LayoutItem(
                showTopLine = true,
                showBottomLine = false,
                painter = painterResource(ResourceReader.drawable.ic_drop_12_14_dp),
                waypointNumber = vm.wayPointsInfo?.totalSteps,
                content = {
                    AddressView(
                        modifier = Modifier
                            .weight(1f)
                            .testResourceId("orderDestinationAddressView"),
                        addressInfo = vm.destinationAddress,
                    )
                },
            )
        }
    }
}

@Composable
fun AddressView(modifier: Modifier, addressInfo: OrderListItemVM.AddressInfo) {
    val colors = ColorPalette
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name and the number are each shown only when contactInfoVM and that field are
            // both non-null, so this row can be empty.
            addressInfo.contactInfoVM?.name?.let { name ->
                PorterSemiBoldText(
                    name,
                    PorterDimens.getSsp(12),
                    colors.black2D2F34,
                    maxLines = 1,
                    lineHeight = PorterDimens.getSsp(16),
                )
            }
            addressInfo.contactInfoVM?.number?.let { number ->
                PorterRegularText(
                    number,
                    colors.gray707582,
                    PorterDimens.getSsp(12),
                    lineHeight = PorterDimens.getSsp(16),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        val address = addressInfo.address
        val boldSpanAddress = addressInfo.boldSpanAddress
        // indexOf finds the first occurrence only. For example, with address "12 Park Road" and
        // bold span "Park Road", startIndex is 3 and endIndex is 3 + 9 = 12. When the span is not
        // found, indexOf gives -1 and the styling step is skipped.
        val startIndex = address.indexOf(boldSpanAddress)
        val endIndex = startIndex + boldSpanAddress.length

        // The whole address is always appended. Only the located range gets the SemiBold span, and
        // the rest keeps the plain weight set on the Text below.
        val annotatedString = buildAnnotatedString {
            append(address)
            if (startIndex >= 0) {
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.SemiBold),
                    start = startIndex,
                    end = endIndex,
                )
            }
        }
        // maxLines is 1 and no overflow is passed, so a long address is cut at the row's width
        // rather than wrapped.
        Text(
            text = annotatedString,
            modifier = Modifier,
            color = colors.black9499A3,
            fontSize = PorterDimens.getSsp(12),
            fontFamily = getFontFamily(),
            lineHeight = PorterDimens.getSsp(16),
            maxLines = 1,
        )
    }
}

/**
 * Builds one route row: a 20 sdp rail column with a top segment, an icon with an optional number
 * overlaid, and a bottom segment, then a 12 sdp spacer and the caller's content. A hidden segment
 * is drawn in Transparent instead of being left out, so the icon keeps its place and neighbouring
 * rows still align.
 */
@Composable
fun LayoutItem(
    showTopLine: Boolean,
    showBottomLine: Boolean,
    painter: Painter,
    waypointNumber: String? = null,
    content: @Composable () -> Unit,
) {
    val colors = ColorPalette
    // Intrinsic min height sizes the row to its content, which gives the rail's fillMaxHeight
    // segments a bounded height to share. Without it, the dashed lines would have no defined
    // height to stretch to.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min), // Use intrinsic height
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.width(PorterDimens.getSdp(20)), // Set width for the column
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both segments carry weight(1f), so they split the height left after the icon
            // equally. This keeps the icon vertically centred against the content.
            DashedLine(
                modifier = Modifier.fillMaxHeight().weight(1f),
                color = if (showTopLine) Color.LightGray else Color.Transparent,
            )
            Box(
                contentAlignment = Alignment.TopCenter,
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier,
                )
                // The number is drawn over the icon, centred at the top of the Box, in white at 8
                // sp.
                if (waypointNumber != null) {
                    PorterRegularText(
                        text = waypointNumber,
                        color = colors.whiteFFFFFF,
                        fontSize = PorterDimens.getSsp(8),
                        modifier = Modifier.testResourceId("waypointNumberText"),
                        align = TextAlign.Center,
                        lineHeight = PorterDimens.getSsp(10),
                    )
                }
            }
            DashedLine(
                modifier = Modifier.fillMaxHeight().weight(1f),
                color = if (showBottomLine) Color.LightGray else Color.Transparent,
            )
        }

        Spacer(Modifier.width(PorterDimens.getSdp(12))) // Spacer between icon and content
        // content is placed after the rail and spacer. The row is only as tall as this content and
        // the icon require.
        content()
    }
}
