/*
 * Draws a full-width top bar with a back icon at the start and a learn-more button pushed to the
 * end. Callers supply both click handlers and the button label, and the bar keeps no state of its
 * own.
 */
package app.referandearn.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.profile.resources.Res
import app.profile.resources.ic_left_arrow_16x16
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions
import commons.testing.testResourceId
import org.jetbrains.compose.resources.painterResource

@Composable
fun ReferAndEarnTopNav(
    modifier: Modifier,
    onBackButtonClick: () -> Unit,
    learnMoreButtonText: String,
    learnMoreButtonOnClick: () -> Unit
) {
    val backButtonIconPainter = painterResource(
        Res.drawable.ic_left_arrow_16x16
    )
    // Both padding values and both radius values read the same dimension, so horizontal and
    // vertical padding are equal. Only the two bottom corners are rounded, leaving the top edge
    // square.
    val paddingNav200 = PotionDimensions.paddingNav200
    val verticalPaddingNav200 = PotionDimensions.paddingNav200
    val radiusNav400 = PotionDimensions.radiusNav400
    val bottomStartRadiusNav400 = PotionDimensions.radiusNav400
    Row(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxWidth()
            .background(
                color = LocalColors.current.colorNavEmpty,
                shape = RoundedCornerShape(
                    bottomStart = bottomStartRadiusNav400, bottomEnd = radiusNav400
                )
            )
            .padding(horizontal = paddingNav200, vertical = verticalPaddingNav200),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The testResourceId tags let UI tests find the controls as "backBtn" and "learnMoreBtn".
        BackIconButton(
            modifier = Modifier.testResourceId("backBtn"),
            iconPainter = backButtonIconPainter,
            contentDescription = null,
            onClick = onBackButtonClick
        )

        // weight(1f) takes all leftover row width, so LearnMoreButton sits at the end whatever its
        // label length.
        Spacer(modifier = Modifier.weight(1f))

        LearnMoreButton(
            modifier = Modifier.testResourceId("learnMoreBtn"),
            title = learnMoreButtonText,
            onClick = learnMoreButtonOnClick
        )
        // This gap adds to the row's end padding, so the right inset is twice paddingNav200 while
        // the left inset is once.
        Spacer(modifier = Modifier.width(paddingNav200))
    }
}
