/*
 * Builds a two-step info card from three stacked pieces that share one background color: a header
 * box with rounded top corners holding the title, a full-length card holding two numbered rows
 * with a divider between them, and a tinted zigzag image that forms the lower edge. ShareInfoCard
 * hands each step's strings, numbered icon and test tags to ShareInfoRow, which places the icon
 * beside a title and caption column. Every text carries a testResourceId tag so UI tests can find
 * it.
 */
package app.referandearn.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.profile.resources.DefaultHolder
import app.profile.resources.bg_refer_and_earn_zigzag
import app.profile.resources.ic_one_24x24
import app.profile.resources.ic_two_24x24
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui3.Card
import app.ui3.Card.CardBackground
import commons.testing.testResourceId
import org.jetbrains.compose.resources.painterResource

/**
 * The caller's modifier is applied only to the header box, not to the whole column, so outer
 * padding or sizing passed here affects just the title area.
 */
@Composable
fun ShareInfoCard(
    modifier: Modifier = Modifier,
    headerText: String,
    shareInfoStep1TextPrimary:String,
    shareInfoStep1TextSecondary: String,
    shareInfoStep2TextPrimary: String,
    shareInfoStep2TextSecondary: String
) {
    // Only the top corners are rounded; the square bottom lets the header meet the card below with
    // no visible seam.
    val shape = RoundedCornerShape(
        topStart = PotionDimensions.layerStylesRadiusDefault400,
        topEnd = PotionDimensions.layerStylesRadiusDefault400
    )
    // This one color fills the header, the card and the zigzag tint, so the three pieces look like
    // a single surface; changing it here keeps them matched.
    val backgroundColor = LocalColors.current.layerStylesColorBgSurfaceDefaultSecondary

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bottom padding uses the zero layout token, so the title's padding area ends right
        // where the card below begins.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor, shape = shape)
                .clip(shape = shape)
                .padding(
                    start = PotionDimensions.layerStylesPaddingPage400,
                    end = PotionDimensions.layerStylesPaddingPage400,
                    top = PotionDimensions.layerStylesPaddingLayout400,
                    bottom = PotionDimensions.layerStylesPaddingLayout0,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.testResourceId("shareInfoCardTitleTV"),
                text = headerText,
                style = PotionTextStyles.layerStylesHeading16Critical,
                color = LocalColors.current.colorContentTypeSecondary
            )
        }

        // Title and subtitle are null and header spacing uses the 00 token, so the card draws no
        // header of its own and its rows follow the box above directly. The items lambdas are
        // shown in list order: first row, divider, second row.
        Card.FullLength(
            modifier = Modifier.fillMaxWidth(),
            title = null,
            subtitle = null,
            itemSpacing = PotionDimensions.spacingSurface400,
            headerSpacing = PotionDimensions.layerStylesSpacingLayout00,
            background = CardBackground.SolidBackground(backgroundColor),
            items = listOf(
                {
                    ShareInfoRow(
                        titleTestTag = "firstRideTitleTV",
                        descriptionTestTag = "firstRideDescTV",
                        painter = painterResource(DefaultHolder.ic_one_24x24),
                        title = shareInfoStep1TextPrimary,
                        description = shareInfoStep1TextSecondary
                    )
                },
                { HorizontalDivider() },
                {
                    ShareInfoRow(
                        titleTestTag = "secondRideTitleTV",
                        descriptionTestTag = "secondRideDescTV",
                        painter = painterResource(DefaultHolder.ic_two_24x24),
                        title = shareInfoStep2TextPrimary,
                        description = shareInfoStep2TextSecondary
                    )
                }
            )
        )
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the zigzag to the full width whatever its aspect ratio, and the
            // tint recolors it to the card color so it reads as the card's edge. A null
            // contentDescription marks it as decorative.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(DefaultHolder.bg_refer_and_earn_zigzag),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(backgroundColor)
            )
        }
    }
}

/**
 * Lays out one step as an icon followed by a bold title over a smaller caption; the two tags are
 * passed straight to testResourceId on the texts.
 */
@Composable
fun ShareInfoRow(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    description: String,
    titleTestTag: String,
    descriptionTestTag: String
) {

    // CenterVertically centers the fixed-size icon against the two-line text block, and spacedBy
    // puts a fixed gap between icon and text.
    Row (
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(PotionDimensions.layerStylesSpacingLayout300)
    ) {
        Image(
            modifier = Modifier.size(PotionDimensions.layerStylesIcon600),
            painter = painter,
            contentDescription = null,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the primary type color and bold body style, while the description
            // below uses the secondary color and caption style.
            Text(
                modifier = Modifier.testResourceId(titleTestTag),
                text = title,
                color = LocalColors.current.layerStylesColorTypePrimary,
                style = PotionTextStyles.layerStylesBody14Bold,
            )
            Text(
                modifier = Modifier.testResourceId(descriptionTestTag),
                text = description,
                color = LocalColors.current.layerStylesColorTypeSecondary,
                style = PotionTextStyles.layerStylesCaption12Normal
            )
        }
    }
}
