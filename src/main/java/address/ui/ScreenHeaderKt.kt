/*
 * Draws a medium Material 3 top app bar with a text title, an optional navigation icon and an
 * optional action icon. The colours come from TopAppBarViewStyle. The scrolled flag picks the
 * colour used once content scrolls under the bar: with scrolled false, both colours are
 * containerColor, so the bar does not change colour. The scroll behavior is passed straight to the
 * app bar, which uses it to collapse the bar and to switch between the two colours. The callbacks
 * default to no-ops, and the test tags default to empty.
 */
package address.ui

import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import card.style2.LabelStyleState
import com.garvatro.address.model.TopAppBarViewStyle
import input.state.TextLabelState

@Composable
fun ScreenHeader(
    state: TextLabelState,
    style: LabelStyleState,
    icon: ImageVector? = null,
    iconTag: String = "",
    onNavigate: () -> Unit = {},
    actionIcon: ImageVector? = null,
    actionTag: String = "",
    onActionClick: () -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior,
    scrolled: Boolean = true,
    screenHeaderStyle: TopAppBarViewStyle
) {
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color(screenHeaderStyle.containerColor),
        scrolledContainerColor = Color(
            if (scrolled) {
                screenHeaderStyle.scrolledContainerColor
            } else {
                screenHeaderStyle.containerColor
            }
        )
    )

    // The style of the header is also given to the icon and action slots, so they match the bar's
    // colours.
    MediumTopAppBar(
        title = { TextLabelContent(state, style) },
        navigationIcon = {
            IconButtonContent(
                icon = icon,
                onClick = onNavigate,
                tag = iconTag,
                style = screenHeaderStyle
            )
        },
        actions = {
            ActionsContent(
                icon = actionIcon,
                onClick = onActionClick,
                tag = actionTag,
                style = screenHeaderStyle
            )
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}
