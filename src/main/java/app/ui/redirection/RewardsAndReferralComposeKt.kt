package app.ui.redirection

import androidx.compose.runtime.Composable
import app.profile2.ProfileVM
import app.ui.theme2.ColorTokens
import app.ui3.Card

/**
 * Lambdas are passed by position in RenderItem's order (reward, invite, refer), which differs from
 * this function's parameter order.
 */
@Composable
fun RewardsAndReferralContentComposeView(vm: ProfileVM.BenefitsSectionVM,
                                         rewardClick : () -> Unit,
                                         referAndEarnClick: () -> Unit,
                                         inviteClick : () -> Unit) {
    Card.OnSurface(
        backgroundSpec = Card.CardBackground.SolidBackground(
            color = ColorTokens.colorInputsBgSurfaceDefaultPrimary
        ),
        childrenComposeViewGenerator = listOf { RenderItem(vm, rewardClick, inviteClick, referAndEarnClick) }
    )
}

@Composable
fun RenderItem(vm: ProfileVM.BenefitsSectionVM,
               rewardClick: () -> Unit,
               inviteClick: () -> Unit,
               referAndEarnClick: () -> Unit) {

    val referInviteTxt = vm.referInviteVM.referInviteTxt
    // Null when either porterRewardsVM or its rewardsTxt is null; the null still takes the first
    // slot of the list.
    val porterRewards = vm.porterRewardsVM?.rewardsTxt?.let {
        RedirectionItem(rewardsTxt = it, trailingIcon =  true,
            trailingClicked = { rewardClick() }, itemTag = "porterRewardsSection", sectionTag = "porterRewardsSection")
    }
    // Only the refer type gets a trailing icon and a click handler; otherwise the row shows the
    // same text with neither.
    val referItem = if (vm.referInviteVM.isReferType()) RedirectionItem(rewardsTxt = referInviteTxt,
        trailingIcon =  true,
        trailingClicked = { referAndEarnClick() }, itemTag = "referSection", sectionTag = "referSection")
    else RedirectionItem(rewardsTxt = referInviteTxt,
        trailingIcon =  false,
        trailingClicked = null, itemTag = "referSection", sectionTag = "referSection")

    // Invite clicks go straight to the renderer rather than through a row.
    RenderRedirectionalItemComposeView(redirectionItems = listOf(porterRewards, referItem), vm = vm, onInviteClicked = inviteClick)
}
