/*
 * Draws the footer of an order history list, choosing between two states from item.loadingFailed.
 * While loading has not failed, it plays a loader animation. After a failure, it shows a tappable
 * red row with a refresh icon and the item's retryText, and a tap calls onRetryClick. The
 * composable keeps no state of its own, so the caller must pass a new item to switch between the
 * loader and the retry row.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.Res
import app.resources2.ic_refresh
import app.order3.OrderItemVM
import commons.testing.testResourceId
import dimens.PorterDimens
import weldeto.ColorPalette
import org.jetbrains.compose.resources.painterResource

/**
 * onRetryClick defaults to a no-op, so a caller that leaves it out gets a retry row that does
 * nothing when tapped.
 */
@Composable
fun OrderHistoryBottomItem(
    item: OrderItemVM.OrderBottomItemVM,
    onRetryClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The loader is the default branch, and only loadingFailed set to true brings up the retry
        // row.
        if (!item.loadingFailed) {
            LottieAnimationView(
                modifier = Modifier.height(PorterDimens.getSdp(242))
                    .testResourceId("orderLoader"),
                animationFilePath = "files/loader_order_history_item.lottie"
            )
        } else {
            // clickable comes before padding in the chain, so the tap area includes the 12 sdp of
            // vertical padding as well as the content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRetryClick.invoke() }
                    .padding(vertical = PorterDimens.getSdp(12))
                    .testResourceId("orderRetryView"),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services skip the icon, and the
                // retry text beside it carries the meaning.
                Icon(
                    painter = painterResource(Res.drawable.ic_refresh),
                    contentDescription = null,
                    modifier = Modifier.size(PorterDimens.getSdp(12)),
                    tint = ColorPalette.v2RedPrimary
                )
                // The 12 sdp start padding is the gap between the icon and the text, both tinted
                // the same red.
                PorterSemiBoldText(
                    text = item.retryText,
                    fontSize = PorterDimens.getSsp(12),
                    color = ColorPalette.v2RedPrimary,
                    modifier = Modifier.testResourceId("orderRetryTxt")
                        .padding(start = PorterDimens.getSdp(12))
                )
            }
        }
    }
}
