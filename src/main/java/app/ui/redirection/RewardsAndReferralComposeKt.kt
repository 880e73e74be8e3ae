/*
 * Builds the benefits card: a solid-background card whose single content slot turns the section
 * view model into a rewards row and a refer row. It then hands both rows, the view model and the
 * invite callback to the shared redirection renderer.
 */
package app.ui.redirection

import androidx.compose.runtime.Composable
import app.profile2.ProfileVM
import app.ui.theme2.ColorTokens
import app.ui3.Card

@Composable
fun RewardsAndReferralContentComposeView(vm: ProfileVM.BenefitsSectionVM,
                                         rewardClick : () -> Unit,
                                         referAndEarnClick: () -> Unit,
                                         inviteClick : () -> Unit) {
    Card.OnSurface(
        background = Card.CardBackground.SolidBackground(
            backgroundColor = ColorTokens.colorInputsBgSurfaceDefaultPrimary
        ),
        items = listOf { RenderItem(vm, rewardClick, inviteClick, referAndEarnClick) }
    )
}

@Composable
fun RenderItem(vm: ProfileVM.BenefitsSectionVM,
               rewardClick: () -> Unit,
               inviteClick: () -> Unit,
               referAndEarnClick: () -> Unit) {

    val referInviteTxt = vm.referInviteVM.referInviteTxt
    // This is null when either the rewards view model or its text is null, so the list passed
    // below can start with a null entry.
    val porterRewards = vm.porterRewardsVM?.rewardsTxt?.let {
        RedirectionItem(heading = it, showRightIcon = true,
            onClick = { rewardClick() }, testResourceId = "porterRewardsSection", placeHolderId = "porterRewardsSection")
    }
    // Non-refer types reuse the same text with no arrow and a null click handler, and the invite
    // callback is passed to the renderer instead.
    val referItem = if (vm.referInviteVM.isReferType) RedirectionItem(heading = referInviteTxt,
        showRightIcon = true,
        onClick = { referAndEarnClick() }, testResourceId = "referSection", placeHolderId = "referSection")
    else RedirectionItem(heading = referInviteTxt,
        showRightIcon = false,
        onClick = null, testResourceId = "referSection", placeHolderId = "referSection")

    RenderRedirectionalItemComposeView(itemList = listOf(porterRewards, referItem), benefitsSectionVM = vm, onClick = inviteClick)
}
