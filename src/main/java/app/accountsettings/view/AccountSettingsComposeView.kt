/*
 * Draws the account settings screen as a full-size column with a top navigation bar above a padded
 * card that holds one delete-account row. Text comes from AccountSettingsVM. Both click callbacks
 * come from the caller, so these composables only pass taps on. RenderDeleteItem builds the card
 * and places DeleteItem inside it.
 */
package app.accountsettings.view

import accountsettings.AccountSettingsVM
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme2.ColorTokens2
import app.ui.theme2.PotionDimensions
import app.ui3.TopNavigationBar
import commons.testing.testResourceId

@Composable
fun AccountSettingsComposeView(
    modifier: Modifier,
    vm: AccountSettingsVM,
    onBackButtonClick: () -> Unit,
    onDeleteAccountClick: () -> Unit
) {
    // The caller's modifier goes first, so fill and background are added after it. Children are
    // spaced by the layout-400 spacing token and aligned to the start edge.
    Column(modifier = modifier
        .fillMaxSize()
        .background(ColorTokens2.layerStylesColorBgBaseDefault),
        verticalArrangement = Arrangement.spacedBy(PotionDimensions.instance.layerStylesSpacingLayout400),
        horizontalAlignment =  androidx.compose.ui.Alignment.Start
    ) {

        // The tvTitle resource id lets UI tests find the bar, and no trailing content is passed.
        TopNavigationBar.Default(
            modifier = Modifier.testResourceId("tvTitle"),
            onBackClick = onBackButtonClick,
            title = vm.title,
            trailing = null,
        )

        RenderDeleteItem(onDeleteAccountClick, vm)
    }
}

@Composable
fun DeleteItem(
    onDeleteAccountClick: () -> Unit,
    vm: AccountSettingsVM
) {
    // The row has an empty leading slot and shows a chevron. A tap calls onDeleteAccountClick
    // straight away.
    app.ui3.ListItemRedirectional.Large(heading = vm.deleteAccountTxt, leadingContent = {},
        showChevron = true,
        onClick = onDeleteAccountClick)
}

@Composable
fun RenderDeleteItem(
    onDeleteAccountClick: () -> Unit,
    vm: AccountSettingsVM
) {
    // Card takes its rows as a list of composable lambdas, and here that list has exactly one
    // entry.
    app.ui3.Card.OnSurface(
        modifier = Modifier
            .padding(
                horizontal = PotionDimensions.instance.layerStylesPaddingPage400
            ),
        background = app.ui3.Card.CardBackground.SolidBackground(
            backgroundColor = ColorTokens2.colorInputsBgSurfaceDefaultPrimary,
        ),
        items = listOf<@Composable () -> Unit>(
            {
                DeleteItem(
                    onDeleteAccountClick = onDeleteAccountClick,
                    vm = vm
                )
            },
        )
    )
}
