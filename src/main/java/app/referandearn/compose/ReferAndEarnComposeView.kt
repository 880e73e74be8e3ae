/*
 * Builds the Refer & Earn screen from one DesignSystemReferralState and five callbacks. The
 * function reads only display text and one WhatsApp flag from the state's sub-objects and forwards
 * each callback unchanged to the child composable that owns that control. An outer Box stacks two
 * layers: a column with a fixed top nav above a scrolling body, and a call-to-action pinned to the
 * bottom. Because the action layer is the Box's later child, it draws over any scrolled content
 * that passes beneath it.
 */
package app.referandearn.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.profile.resources.DefaultHolder as ProfileDrawables
import app.profile.resources.bg_refer_and_earn_illustration
import app.referral.ui.ReferralScreenState.DesignSystemReferralState
import app.sizing.sdp
import app.ui.theme2.PotionDimensions
import org.jetbrains.compose.resources.painterResource

// Refer & Earn screen layout.
//
// Sections (top -> bottom):
//   1. ReferAndEarnTopNav  - back arrow + learn more link
//   2. Banner illustration with InviteDetail at the top and EarningCard at the bottom edge
//   3. ShareInfoCard       - on a blue vertical gradient
//   4. ShareStickyCta      - pinned at the bottom of the screen

@Composable
fun ReferAndEarnView(
    modifier: Modifier,
    vm: DesignSystemReferralState,
    onBack: () -> Unit,
    onLearnMore: () -> Unit,
    onCopy: () -> Unit,
    onShareOnWhatsApp: () -> Unit,
    onShare: () -> Unit,
) {
    // The solid background uses the same color as the lower end of the gradient further down, so
    // any area that the gradient leaves uncovered shows no visible seam.
    Box(
        modifier = modifier.background(Color(0xFF257AFD)),
        contentAlignment = Alignment.TopStart,
    ) {

        // The top nav sits outside the scrolling column, so it stays fixed while the content below
        // it scrolls.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The back and learn-more callbacks are passed straight through, and the learn-more
            // link shows whatever learnMoreLabel holds.
            ReferAndEarnTopNav(Modifier, onBack, vm.learnMoreLabel, onLearnMore)

            // Scrollable zone
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Banner illustration with the invite text and the earning card overlaid
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // This is the first child of the banner Box, so the overlays that follow draw
                    // on top of it; FillWidth scales the image to the available width.
                    Image(
                        painter = painterResource(ProfileDrawables.bg_refer_and_earn_illustration),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillWidth,
                    )

                    // The top padding moves the invite text down from the banner's top edge, and
                    // TopCenter centers it horizontally.
                    Box(
                        modifier = Modifier
                            .padding(top = PotionDimensions.layerStylesSpacingLayout600)
                            .align(Alignment.TopCenter),
                    ) {
                        InviteDetail(
                            Modifier,
                            vm.inviteDetailsVM.inviteFriendTxt,
                            vm.inviteDetailsVM.earnUptoTxt,
                        )
                    }

                    // Earning card is lifted up so it overlaps the bottom edge of the banner
                    Box(
                        modifier = Modifier
                            .offset(y = -PotionDimensions.layerStylesSpacingLayout400)
                            .padding(PotionDimensions.layerStylesSpacingLayout400)
                            .align(Alignment.BottomCenter),
                    ) {
                        // The wrapping Box is shifted up by the same spacing token it uses as
                        // padding. An offset moves only the drawing, not the measured size, so the
                        // banner's layout height is unchanged.
                        EarningCard(
                            textNumReferrals = vm.referralAndEarningsVM.referralCountTxt,
                            textReferrals = vm.referralAndEarningsVM.referralTxt,
                            textEarningAmount = vm.referralAndEarningsVM.earningAmountTxt,
                            textEarnings = vm.referralAndEarningsVM.earningsTxt,
                        )
                    }
                }

                // Bottom padding keeps the content clear of the sticky CTA
                Box(
                    modifier = Modifier
                        .offset(y = -PotionDimensions.layerStylesSpacingLayout400)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color(0xFF0A57FF), Color(0xFF257AFD)),
                            ),
                        )
                        .padding(bottom = 124.sdp),
                ) {
                    // The wrapping Box is offset upward by the same amount as the earning card,
                    // which pulls the gradient under the banner. The space this leaves at the
                    // bottom shows the outer background's matching color. The gradient is applied
                    // before the bottom padding, so it also covers the padded area.
                    ShareInfoCard(
                        headerText = vm.referralDetailsVM.referralDetailTitle,
                        shareInfoStep1TextPrimary = vm.referralDetailsVM.firstRideTitle,
                        shareInfoStep1TextSecondary = vm.referralDetailsVM.firstRideDesc,
                        shareInfoStep2TextPrimary = vm.referralDetailsVM.secondRideTitle,
                        shareInfoStep2TextSecondary = vm.referralDetailsVM.secondRideDesc,
                    )
                }
            }
        }

        // Pinned at bottom
        Box(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // All nine arguments are positional, and several strings and lambdas share a type.
            // Reordering ShareStickyCta's parameters would therefore compile but silently swap
            // labels or callbacks.
            ShareStickyCta(
                vm.shareReferralVM.referralCodeLabelTxt,
                vm.shareReferralVM.referralCodeTxt,
                vm.shareReferralVM.copyTxt,
                vm.shareReferralVM.shareLabel,
                onShare,
                vm.shareReferralVM.shareOnWhatsAppLabel,
                vm.shareReferralVM.showShareOnWhatsApp,
                onShareOnWhatsApp,
                onCopy,
            )
        }
    }
}
