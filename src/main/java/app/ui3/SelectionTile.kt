/*
 * Renders a rounded, bordered, clickable selection tile whose colors follow a three-valued
 * selection state. Secondary maps the state to four target colors read from LocalColors, animates
 * each one, and draws a Box whose background, clip and border share one rounded shape. Inside it a
 * Row puts the heading and optional body text, laid out by TextContentRow, on the left and the
 * caller's content at the end. Colors and tokens are read during composition, so a new
 * selectionState or theme recomposes the tile and animates toward the new targets.
 */
package app.ui3

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.ui.theme2.BorderTokens
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles

object SelectionTile {

    /**
     * Picks one target per color role in Secondary; each when over it is exhaustive, so adding a
     * value requires a branch in all four.
     */
    enum class SelectionState {
        Active(),
        Selected(),
        Disabled(),
    }

    /**
     * Nested sealed types let Secondary branch on Aligned and then on its subtype; End is the only
     * variant, so content is drawn only for End.
     */
    sealed interface ContentPlacement {
        sealed interface Aligned : ContentPlacement {
            data object End : Aligned
        }
    }

    @Composable
    fun Secondary(
        modifier: Modifier,
        headingText: String,
        bodyText: String? = null,
        content: @Composable () -> Unit,
        contentPlacement: ContentPlacement,
        selectionState: SelectionState,
        onClick: () -> Unit,
    ) {
        // Both paddings read the same token, so horizontal and vertical insets of the inner Row
        // are equal.
        val padding200 = PotionDimensions.paddingContent200
        val padding200x = PotionDimensions.paddingContent200
        val spacing200 = PotionDimensions.spacingContent200
        val radius200 = PotionDimensions.radiusContent200
        val textStyleBoldMedium = PotionTextStyles.textStyleContentBoldMedium
        val textStyleRegularSmall = PotionTextStyles.textStyleContentRegularSmall
        val spacing100 = PotionDimensions.spacingContent100

        // Selected reads the same background and body-text tokens as Active, so on screen it
        // differs from Active only in stroke and heading color.
        val bgColorPrimary = LocalColors.current.colorContentBgSurfaceDefaultPrimary
        val strokeColorLight = LocalColors.current.colorContentStrokeBorderLight
        val textColorPrimary = LocalColors.current.colorContentTypePrimary
        val textColorSecondary = LocalColors.current.colorContentTypeSecondary
        val bgColorDisabled = LocalColors.current.colorContentBgSurfaceDefaultDisabled
        val bgColorGreen = LocalColors.current.colorContentBgSurfaceDefaultPrimary
        val strokeColorGreen = LocalColors.current.colorContentStrokeBorderFocus
        val textColorGreen = LocalColors.current.colorContentTypeFocusLight
        val textColorSecondaryGreen = LocalColors.current.colorContentTypeSecondary
        val strokeColorDisabled = LocalColors.current.colorContentEmpty
        val headingColorDisabled = LocalColors.current.colorContentTypeDisabled
        val bodyColorDisabled = LocalColors.current.colorContentTypeDisabled

        val bgColorTarget = when (selectionState) {
            SelectionState.Active -> bgColorPrimary
            SelectionState.Selected -> bgColorGreen
            SelectionState.Disabled -> bgColorDisabled
        }
        // On first composition the color starts at the target; later state changes animate from
        // the current value toward the new target.
        val bgColor by animateColorAsState(bgColorTarget)


        val headingTypeTarget = when (selectionState) {
            SelectionState.Active -> textColorPrimary
            SelectionState.Selected -> textColorGreen
            SelectionState.Disabled -> headingColorDisabled
        }
        val headingTypeColor by animateColorAsState(headingTypeTarget)


        val bodyTypeTarget = when (selectionState) {
            SelectionState.Active -> textColorSecondary
            SelectionState.Selected -> textColorSecondaryGreen
            SelectionState.Disabled -> bodyColorDisabled
        }
        val bodyTypeColor by animateColorAsState(bodyTypeTarget)

        // Disabled uses the empty-content token for the border, so the outline follows that token,
        // for example vanishing if it is transparent.
        val strokeColorTarget = when (selectionState) {
            SelectionState.Active -> strokeColorLight
            SelectionState.Selected -> strokeColorGreen
            SelectionState.Disabled -> strokeColorDisabled
        }
        val strokeColor by animateColorAsState(strokeColorTarget)

        // One shape object is shared by background, clip and border so all three follow the same
        // corners.
        val tileShape = RoundedCornerShape(radius200)

        // Order matters: clip comes before clickable, so the click ripple stays inside the rounded
        // corners, and the border is drawn over the clipped background.
        Box(modifier = modifier
            .background(
                color = bgColor,
                shape = tileShape,
            )
            .clip(tileShape)
            .border(
                width = BorderTokens.borderWidth1sdp,
                color = strokeColor,
                shape = tileShape,
            )
            .clickable { onClick() },
            contentAlignment = Alignment.TopStart,
        ) {
            when (contentPlacement) {
                is ContentPlacement.Aligned -> {
                    // Repaints the animated background inside the padded area, matching the Box
                    // background during transitions.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(spacing200),
                        modifier = Modifier
                            .background(bgColor)
                            .padding(
                                horizontal = padding200x,
                                vertical = padding200,
                            ),
                    ) {
                        // weight(1f) gives the text the space left after content is measured, so
                        // long text wraps instead of pushing content off the end.
                        TextContentRow(
                            modifier = Modifier.weight(1f),
                            headingText = headingText,
                            bodyText = bodyText,
                            headingStyle = textStyleBoldMedium,
                            bodyStyle = textStyleRegularSmall,
                            headingColor = headingTypeColor,
                            bodyColor = bodyTypeColor,
                            spacing = spacing100,
                        )
                        if (contentPlacement is ContentPlacement.Aligned.End) {
                            content()
                        }
                    }
                }
            }
        }


    }

    /**
     * Stacks heading and optional body with the given spacing; each text takes its style with only
     * the color replaced.
     */
    @Composable
    fun TextContentRow(
        modifier: Modifier,
        headingText: String,
        bodyText: String?,
        headingStyle: TextStyle,
        bodyStyle: TextStyle,
        headingColor: Color,
        bodyColor: Color,
        spacing: Dp
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Heading is capped at two lines; longer text is cut off using the style's default
            // overflow.
            Text(
                text = headingText,
                maxLines = 2,
                style = headingStyle.copy(
                    color = headingColor
                )
            )

            // A null body emits no Text, so spacedBy adds no gap and the column holds the heading
            // alone.
            bodyText?.let {
                Text(
                    text = it,
                    maxLines = 2,
                    style = bodyStyle.copy(color = bodyColor),
                )
            }
        }

    }
}
