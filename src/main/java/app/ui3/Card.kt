/*
 * Draws a card made of a background clipped to rounded corners, an optional title and subtitle
 * header, a spacer, and a column of composables supplied by the caller. OnSurface and FullLength
 * build the same layout. They differ only in the theme tokens they use for padding and corner
 * radius. Both read text colors from ThemeLocals.localColors, so they only work inside a
 * composition that provides that local. Any change to the layout has to be made in both functions
 * to keep the two variants matching.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals

object Card {
    /**
     * The when expressions in both composables cover every subclass of this sealed class. A new
     * subclass therefore fails to compile until both functions get a matching branch.
     */
    sealed class CardBackground() {
        /**
         * Fills the card shape with a single color.
         */
        data class SolidBackground(val backgroundColor: androidx.compose.ui.graphics.Color): Card.CardBackground()
        /**
         * Fills the card shape with a Compose Brush, such as a gradient.
         */
        data class Brush(val value: androidx.compose.ui.graphics.Brush): Card.CardBackground()
    }

    /**
     * Card variant padded with paddingSurface300 on all sides and rounded with radiusSurface400.
     * items are drawn in list order. An empty list still leaves the header spacer and an empty
     * column.
     */
    @Composable
    fun OnSurface(
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        itemSpacing: Dp = PotionDimensions.instance.spacingInputs0,
        headerSpacing: Dp = PotionDimensions.instance.spacingInputs0,
        background: CardBackground,
        items: List<@Composable () -> Unit>
    ) {
        val verticalPadding = PotionDimensions.instance.paddingSurface300
        val horizontalPadding = PotionDimensions.instance.paddingSurface300
        val backgroundRadius = PotionDimensions.instance.radiusSurface400

        val sizeSpacingGap = PotionDimensions.instance.spacingSurface050

        val titleStyle = PotionTextStyles.textStyleContentBoldMedium
        val subtitleStyle = PotionTextStyles.textStyleContentRegularSmall

        // Both colors are read through CompositionLocal.current, so they follow whichever theme
        // colors are provided above this call.
        val titleText = ThemeLocals.localColors.current.colorContentTypePrimary
        val subtitleText = ThemeLocals.localColors.current.colorContentTypeSecondary
        
        // One shape is shared by the background and the clip, so the drawn corners and the clipped
        // content corners always match.
        val radius = RoundedCornerShape(backgroundRadius)

        // Picks the background modifier from the variant. Both branches use the same shape, so the
        // two variants differ only in how the fill is painted.
        val decorationModifier = when(background) {
            is CardBackground.SolidBackground -> Modifier.background(
                color = background.backgroundColor,
                shape = radius
            )
            is CardBackground.Brush -> Modifier.background(
                brush = background.value,
                shape = radius
            )
        }

        // The modifier order matters here. The caller's modifier comes first, so any padding the
        // caller adds lies outside the background. The background and clip come before the
        // padding, so the fill covers the padded area while the padding insets only the content.
        Box(
            modifier = modifier
                .then(
                    decorationModifier
                )
                .clip(radius)
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null or empty title skips the whole header. Because the subtitle sits inside
                // this block, a subtitle passed without a title is never shown.
                if (title != null && title.isNotEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(sizeSpacingGap),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Title and subtitle are each limited to two lines. Longer text is cut at
                        // the second line.
                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            color = titleText,
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                            style = titleStyle
                        )

                        // The subtitle sits below the title, separated by the spacingSurface050
                        // gap from the enclosing spacedBy.
                        if (subtitle != null && subtitle.isNotEmpty()) {
                            Text(
                                text = subtitle,
                                modifier = Modifier.fillMaxWidth(),
                                color = subtitleText,
                                textAlign = TextAlign.Start,
                                maxLines = 2,
                                style = subtitleStyle
                            )
                        }
                    }
                }

                // This spacer is added whether or not a header was drawn. With no title,
                // headerSpacing still becomes empty space above the first item.
                Spacer(modifier = Modifier.height(headerSpacing))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(itemSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // spacedBy places itemSpacing only between adjacent items. For example, three
                    // items with itemSpacing of 8.dp get two 8.dp gaps and no gap before the first
                    // or after the last.
                    items.forEach { item ->
                        item.invoke()
                    }
                }
            }
        }
    }

    /**
     * Same layout as OnSurface, but padded with paddingSurface400 and rounded with the
     * radiusSurface0 token. The same rules hold for an empty title, a subtitle without a title,
     * and an empty items list.
     */
    @Composable
    fun FullLength(
        modifier: Modifier = Modifier,
        title: String? = null,
        subtitle: String? = null,
        itemSpacing: Dp = PotionDimensions.instance.spacingInputs0,
        headerSpacing: Dp = PotionDimensions.instance.spacingInputs0,
        background: CardBackground,
        items: List<@Composable () -> Unit>
    ) {
        val verticalPadding = PotionDimensions.instance.paddingSurface400
        val horizontalPadding = PotionDimensions.instance.paddingSurface400
        // Only the corner token differs from OnSurface. The same shape is still used for both the
        // background and the clip below.
        val backgroundRadius = PotionDimensions.instance.radiusSurface0

        val sizeSpacingGap = PotionDimensions.instance.spacingSurface050

        val titleStyle = PotionTextStyles.textStyleContentBoldMedium
        val subtitleStyle = PotionTextStyles.textStyleContentRegularSmall

        val titleText = ThemeLocals.localColors.current.colorContentTypePrimary
        val subtitleText = ThemeLocals.localColors.current.colorContentTypeSecondary

        val radius = RoundedCornerShape(backgroundRadius)

        val decorationModifier = when(background) {
            is CardBackground.SolidBackground -> Modifier.background(
                color = background.backgroundColor,
                shape = radius
            )
            is CardBackground.Brush -> Modifier.background(
                brush = background.value,
                shape = radius
            )
        }

        // Uses the same modifier order as OnSurface: the caller's modifier sits outside the
        // background, and the padding sits inside it.
        Box(
            modifier = modifier
                .then(
                    decorationModifier
                )
                .clip(radius)
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The subtitle is drawn only when a non-empty title is present, just as in
                // OnSurface.
                if (title != null && title.isNotEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(sizeSpacingGap),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            color = titleText,
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                            style = titleStyle
                        )

                        if (subtitle != null && subtitle.isNotEmpty()) {
                            Text(
                                text = subtitle,
                                modifier = Modifier.fillMaxWidth(),
                                color = subtitleText,
                                textAlign = TextAlign.Start,
                                maxLines = 2,
                                style = subtitleStyle
                            )
                        }
                    }
                }

                // Always added, so headerSpacing also applies when there is no header.
                Spacer(modifier = Modifier.height(headerSpacing))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(itemSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Items are invoked in list order, with itemSpacing placed only between
                    // neighbours.
                    items.forEach { item ->
                        item.invoke()
                    }
                }
            }
        }
    }
}
