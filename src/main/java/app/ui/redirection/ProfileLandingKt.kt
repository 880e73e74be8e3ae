package app.ui.redirection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.profile2.ProfileVM
import app.ui.theme2.ColorTokens
import app.ui.theme2.PotionDimensions

/**
 * Composable function for the Profile Landing View.
 *
 * This function represents the UI for the profile landing screen. It uses a `LazyColumn` to display sections and details in a vertical list.
 *
 * @param modifier Modifier for styling the layout.
 * @param vm ProfileVM instance for managing the view model.
 * @param savedAddressClick Callback for handling the `Saved Address` section click.
 * @param helpAndSupportClick Callback for handling the `Help and Support` section click.
 * @param rewardsClick Callback for handling the `Rewards` section click.
 * @param referAndEarnClick Callback for handling the `Refer and Earn` section click.
 * @param inviteClick Callback for handling the `Invite` section click.
 * @param changeLanguageClick Callback for handling the `Change Language` section click.
 * @param accountSettingsClick Callback for handling the `Account Settings` section click.
 * @param tncClick Callback for handling the `Terms and Conditions` section click.
 * @param logoutClick Callback for handling the `Logout` section click.
 * @param content Composable rendered at the top of the section column.
 */
@Composable
@Stable
fun ProfileLandingComposeView(
    modifier: Modifier = Modifier,
    vm: ProfileVM,
    savedAddressClick: () -> Unit,
    helpAndSupportClick: () -> Unit,
    rewardsClick: () -> Unit,
    referAndEarnClick: () -> Unit,
    inviteClick: () -> Unit,
    changeLanguageClick: () -> Unit,
    accountSettingsClick: () -> Unit,
    tncClick: () -> Unit,
    logoutClick: () -> Unit,
    content: @Composable () -> Unit = {}
) {
    // Background comes before padding in the modifier chain, so it also fills the page padding and
    // not just the inset content.
    LazyColumn(
        modifier = modifier
            .background(ColorTokens.layerStylesColorBgBaseDefault)
            .fillMaxSize()
            .padding(PotionDimensions.layerStylesPaddingPage400)
    ) {
        // Everything sits in one item, so the whole screen scrolls as a single block and is
        // composed together.
        item {
            Column(
                verticalArrangement = Arrangement.spacedBy(PotionDimensions.layerStylesSpacingLayout400),
                horizontalAlignment = Alignment.Start
            ) {
                // This slot renders above the sections. The default empty lambda emits no layout
                // node, so it adds no spacedBy gap.
                content()
                AddressAndHelpContentComposeView(
                    savedAddressTxt = vm.savedAddressLabel,
                    helpAndSupportTitle = vm.legalSectionVM.helpAndSupportTxt,
                    savedAddressClick = savedAddressClick,
                    helpAndSupportClick = helpAndSupportClick
                )
                // Arguments are positional and all share the type () -> Unit, so reordering them
                // compiles but swaps which action each row triggers.
                RewardsAndReferralContentComposeView(
                    vm.benefitsSectionVM,
                    rewardsClick,
                    referAndEarnClick,
                    inviteClick
                )
                // Same rule as above: keep the callback order aligned with the parameter order.
                SettingsContentComposeView(
                    vm,
                    changeLanguageClick,
                    accountSettingsClick,
                    tncClick,
                    logoutClick
                )
            }
            // Version footer sits below the section column.
            Spacer(Modifier.height(PotionDimensions.layerStylesSpacingLayout500))
            // The footer is outside the spacedBy column, so its gap comes only from the Spacer
            // above.
            AppVersionComposeView(vm)
        }
    }
}
