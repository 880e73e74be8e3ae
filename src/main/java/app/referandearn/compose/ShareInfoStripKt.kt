/*
 * Draws a rounded, full-width card that shows a referral label and value side by side, with a
 * small copy button at the far end. The caller supplies every string and the copy callback, and
 * the function holds no state of its own, so each recomposition redraws from the arguments.
 * Colours come from the theme in scope and sizes from PotionDimensions.
 */
package app.referandearn.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import app.profile.resources.DefaultHolder
import app.profile.resources.ic_copy_16x16
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals
import app.ui3.Button2
import commons.testing.testResourceId
import org.jetbrains.compose.resources.painterResource

@Composable
fun ShareInfoStrip(
    modifier: Modifier,
    referralTitleText: String,
    referralText: String,
    copyButtonText: String,
    onCopyButtonClick: () -> Unit
){
    // Loaded here, before the layout, so the painter can be handed to the copy button's leading
    // icon below.
    val ic_copy_16x16 = painterResource(DefaultHolder.ic_copy_16x16)
    // All four corners use radiusContent200, and the same shape is reused for both the background
    // and the clip.
    val rounded_sm = RoundedCornerShape(
        topStart = PotionDimensions.radiusContent200,
        topEnd = PotionDimensions.radiusContent200,
        bottomEnd = PotionDimensions.radiusContent200,
        bottomStart = PotionDimensions.radiusContent200
    )

    // The caller's modifier comes first in the chain. The background is then drawn in the rounded
    // shape, and clip cuts the content to the same corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ThemeLocals.localColors.current.colorContentBgSurfaceDefaultSecondary,
                shape = rounded_sm
            )
            .clip(rounded_sm),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row has equal paddingContent300 on every side and spacingContent200 between the text
        // group and the copy button, all centred vertically.
        Row(
            modifier = Modifier
                .padding(
                    start = PotionDimensions.paddingContent300,
                    top = PotionDimensions.paddingContent300,
                    end = PotionDimensions.paddingContent300,
                    bottom = PotionDimensions.paddingContent300
                ),
            horizontalArrangement = Arrangement.spacedBy(PotionDimensions.spacingContent200),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text group only the width left after the button is measured, so
            // a long referral value cannot push the copy button out of the row.
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = referralTitleText,
                    modifier = Modifier
                        .testResourceId("referralCodeLabelTV"),
                    color = ThemeLocals.localColors.current.layerStylesColorTypeSecondary,
                    textAlign = TextAlign.Start,
                    style = PotionTextStyles.textStyleContentBoldMedium
                )
                // Uses the title's text style and differs from it only in colour. It sits straight
                // after the title with no spacing between them.
                Text(
                    text = referralText,
                    modifier = Modifier
                        .testResourceId("referralCodeTV"),
                    color = ThemeLocals.localColors.current.colorContentTypePrimary,
                    textAlign = TextAlign.Start,
                    style = PotionTextStyles.textStyleContentBoldMedium
                )
            }

            Button2.Tertiary.DefaultSmall(
                modifier =  Modifier
                    .testResourceId("copyTv"),
                title = copyButtonText,
                icon = Button2.ButtonIcon.Leading(ic_copy_16x16),
                enabled = true,
                onClick = onCopyButtonClick
            )
        }
    }
}
