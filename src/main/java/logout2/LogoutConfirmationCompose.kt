/*
 * Builds a logout confirmation bottom sheet from plain strings and three callbacks.
 * BottomSheetContent draws a centered warning icon, title and subtitle, and that block is placed
 * on top of the sheet. The sheet's bottom area holds a sticky row with a cancel button and a
 * confirm button, each wired to its own callback. Dismissing the sheet goes to a third callback,
 * onCloseTapped, separate from the cancel button.
 */
package logout2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.ResourceReader
import app.resources2.ic_warning_circle_36x36
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui3.BottomSheet
import app.ui3.Button2
import app.ui3.StickyCta
import commons.testing.testResourceId
import org.jetbrains.compose.resources.painterResource

@Composable
fun LogoutConfirmationComposeView(
    modifier: Modifier = Modifier,
    dismissible: Boolean,
    elevation: Float,
    messageTitle: String,
    messageSubtitle: String,
    cancelButtonTitle: String,
    confirmButtonTitle: String,
    onLogoutConfirmed: () -> Unit,
    onLogoutCancelled: () -> Unit,
    onCloseTapped: () -> Unit,
) {
    // The buttons are passed to StickyCta as composable lambdas rather than drawn here, with
    // cancel first and confirm second in the list.
    val buttons: List<@Composable () -> Unit> =
        listOf(
            {
                // Cancel calls onLogoutCancelled, not onCloseTapped, so callers can tell an
                // explicit cancel apart from a sheet dismissal.
                Button2
                    .Secondary
                    .DefaultMedium(
                        title = cancelButtonTitle,
                        onClick = { onLogoutCancelled() },
                        modifier = Modifier.fillMaxWidth().testResourceId("cancelBtn"),
                    )
            },
            {
                Button2
                    .Primary
                    .DefaultMedium(
                        title = confirmButtonTitle,
                        onClick = { onLogoutConfirmed() },
                        modifier = Modifier.fillMaxWidth().testResourceId("confirmLogoutBtn"),
                    )
            },
        )

    // The names differ across this boundary: dismissible is passed as expanded and elevation as
    // progress.
    BottomSheet
        .Default(
            modifier = modifier,
            onDismiss = onCloseTapped,
            placement =
                BottomSheet.Placement.OnTop(
                    content = {
                        BottomSheetContent(
                            title = messageTitle,
                            subtitle = messageSubtitle,
                        )
                    },
                ),
            expanded = dismissible,
            progress = elevation,
            bottomContent = {
                StickyCta.Default(
                    buttons = buttons,
                    buttonStacking = StickyCta.ButtonStacking.Horizontal,
                    placeholderPosition = StickyCta.PlaceholderPosition.VerticalPlaceholder.PlaceholderTop,
                    modifier = Modifier.fillMaxWidth(),
                )
            },
        )
}

@Composable
fun BottomSheetContent(
    title: String,
    subtitle: String,
) {
    // The column is full width, so horizontal centering puts the icon and both texts in the middle
    // of the sheet.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        val icon = ResourceReader.drawable.ic_warning_circle_36x36

        val painter = painterResource(icon)

        // A null contentDescription marks the icon as decorative for accessibility, leaving the
        // title text to carry the meaning.
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier.size(
                    PotionDimensions.layerStylesIcon800,
                ),
        )

        // This larger layout gap separates the icon from the title, and the smaller gap further
        // down keeps the subtitle close to the title.
        Spacer(
            modifier =
                Modifier.size(
                    PotionDimensions.layerStylesSpacingLayout200,
                ),
        )
        // The color comes from LocalColors.current, so it follows whichever palette the
        // surrounding theme provides at composition.
        Text(
            text = title,
            style = PotionTextStyles.layerStylesHeading20Bold,
            color = LocalColors.current.layerStylesColorTypePrimary,
            modifier = Modifier.testResourceId("logoutAlertMsgTitle"),
        )

        Spacer(
            modifier =
                Modifier.size(
                    PotionDimensions
                        .layerStylesSpacingLayout050,
                ),
        )

        // Giving the subtitle a test id of its own lets UI tests check it separately from the
        // title.
        Text(
            text = subtitle,
            style = PotionTextStyles.layerStylesBody12Normal,
            color = LocalColors.current.layerStylesColorTypeSecondary,
            modifier = Modifier.testResourceId("logoutAlertMsgSubTitle"),
        )
    }
}
