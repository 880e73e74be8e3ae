/*
 * Builds the Compose pieces for a list of redirection rows. IconComponent stacks a circular
 * IconPlaceHolder over an optional caption. RenderRedirectionalItemComposeView turns
 * RedirectionItem entries into ListItemRedirectional.Large rows, choosing each row's leading and
 * trailing content by its placeHolderId from two maps. Trailing content exists for just two ids
 * and is built from the optional ProfileVM.BenefitsSectionVM: a reward-coins tag and an invite
 * button that fires the view's onClick.
 */
package app.ui.redirection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.painterResource
import app.profile2.ProfileVM
import app.resources2.Res
import app.resources2.ic_coin_porter_golden_16x16
import app.resources2.ic_share_16x16
import app.sizing.sdp
import app.ui.theme.AppColors
import app.ui.theme2.ColorTokens2
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui3.Button2
import app.ui3.ListItemRedirectional
import app.ui3.TagIconConfig
import app.ui3.TagInline
import commons.testing.testResourceId

/**
 * Shows a 44.sdp icon circle above an optional text line. The whole full-width column is clickable
 * even when onClick is null, so a tap still registers but does nothing. The spacer is always laid
 * out, so the height below the icon stays the same with or without text.
 */
@Composable
fun IconComponent(
    icon: Painter,
    data: String?,
    onClick: (() -> Unit)?,
    testResourceIdIcon: String,
    testResourceIdText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick?.invoke()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconPlaceHolder(
            modifier = Modifier.size(44.sdp),
            icon = icon,
            testResourceId = testResourceIdIcon,
        )

        Spacer(
            modifier = Modifier.height(PotionDimensions.layerStylesSpacingLayout200),
        )
        if (data != null) {
            Text(
                text = data,
                modifier = Modifier.testResourceId(
                    tag = testResourceIdText,
                ),
                color = LocalColors.current.layerStylesColorTypePrimary,
                style = PotionTextStyles.layerStylesBody12Bold,
            )
        }
    }
}

/**
 * Draws a 44.sdp circle in the secondary surface color with the icon centred in it. The caller's
 * modifier comes before this size, and in Compose the first size constraint wins. A null iconTint
 * becomes Color.Unspecified, which keeps the painter's own colors. The icon has no content
 * description, so accessibility services skip it.
 */
@Composable
fun IconPlaceHolder(
    modifier: Modifier = Modifier,
    icon: Painter,
    iconTint: Color? = null,
    testResourceId: String,
) {
    Box(
        modifier = modifier
            .size(44.sdp)
            .background(
                shape = CircleShape,
                color = ColorTokens2.colorSurfaceBgSurfaceDefaultSecondary,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.testResourceId(
                tag = testResourceId,
            ),
            tint = iconTint ?: Color.Unspecified,
        )
    }
}

/**
 * Each non-null item becomes one row. Rows use the item's own click handler. The onClick parameter
 * reaches only the invite button.
 */
@Composable
fun RenderRedirectionalItemComposeView(
    itemList: List<RedirectionItem?>,
    benefitsSectionVM: ProfileVM.BenefitsSectionVM? = null,
    onClick: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(PotionDimensions.spacingInputs400),
        horizontalAlignment = Alignment.Start
    ) {
        val porterRewardsSection: @Composable () -> Unit = @Composable {
            if (benefitsSectionVM != null) {
                // A non-null benefitsSectionVM always shows the tag. A missing rewards VM or coin
                // value gives an empty-text tag, not a hidden one.
                val coinsData = benefitsSectionVM.porterRewardsVM?.rewardCoins ?: ""
                val icon = painterResource(Res.drawable.ic_coin_porter_golden_16x16)
                val iconConfig = TagIconConfig(
                    iconPainter = icon,
                    iconTintColor = Color.Unspecified,
                )
                TagInline.Large(
                    modifier = Modifier.testResourceId("rewardCoinsLyt"),
                    text = coinsData,
                    backgroundColor = AppColors.qPurple10,
                    textColor = AppColors.qPurple70,
                    startIcon = iconConfig
                )
            }
        }

        // The invite button appears only when inviteCtaTxt is non-null, whether benefitsSectionVM
        // itself or any link in the chain is null.
        val referSection: @Composable () -> Unit = @Composable {
            val inviteBtnText = benefitsSectionVM?.referInviteVM?.inviteCtaTxt
            if (inviteBtnText != null) {
                Button2.Secondary.DefaultSmall(
                    modifier = Modifier.testResourceId("inviteLyt"),
                    title = inviteBtnText,
                    onClick = onClick,
                    icon = Button2.ButtonIcon.Leading(painterResource(Res.drawable.ic_share_16x16)),
                )
            }
        }

        // Leading content per placeholder id
        val sectionMap: Map<String, @Composable () -> Unit> = remember {
            // Remembered without a key, so the same map lives for the whole composition. An id not
            // listed here gives the row null leading content.
            mapOf(
                "porterRewardsSection" to @Composable {

                },
                "referSection" to @Composable {

                },
                "languageSection" to @Composable {

                },
                "accountSettings" to @Composable {

                },
                "legalSectionLyt" to @Composable {

                },
                "logoutSection" to @Composable {

                }
            )
        }

        // Trailing content per placeholder id, rebuilt when the benefits data changes
        val benefitsViewMap: Map<String, @Composable () -> Unit> = remember(benefitsSectionVM) {
            // Keyed on benefitsSectionVM, so a new VM instance rebuilds the map with fresh section
            // lambdas. Only "porterRewardsSection" and "referSection" get trailing content. Every
            // other id gets null.
            mapOf(
                "porterRewardsSection" to porterRewardsSection,
                "referSection" to referSection,
            )
        }

        // Null entries are dropped. The filtered list is recomputed only when the itemList
        // reference changes, not on every recomposition. For example, [a, null, b] renders two
        // rows, a then b.
        remember(itemList) { itemList.filterNotNull() }.forEach { data ->
            ListItemRedirectional.Large(
                modifier = Modifier.testResourceId(data.testResourceId),
                heading = data.heading,
                leadingContent = sectionMap[data.placeHolderId],
                trailingContent = benefitsViewMap[data.placeHolderId],
                showChevron = data.showRightIcon,
                onClick = data.onClick
            )
        }
    }
}
