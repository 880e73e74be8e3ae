/*
 * Lays out a top navigation bar as a full-width Column with a minimum height and a background
 * rounded only at its bottom corners. The Column holds one Row with an optional back button, an
 * optional single-line title and optional trailing content. Each piece appears only when its
 * argument is non-null, and the spacers between pieces change depending on which neighbours exist.
 * Dimensions, text style and colours come from PotionDimensions, PotionTextStyles and the current
 * ThemeLocals colours.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.design.resources.Res
import app.design.resources.ic_arrow_20x20
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals
import org.jetbrains.compose.resources.painterResource

object TopNavigationBar {
    /**
     * With no back button, title or trailing content, the Row holds only a weighted spacer, which
     * leaves an empty bar at the minimum height.
     */
    @Composable
    fun Default(
        modifier: Modifier = Modifier,
        onBackClick : (() -> Unit)?= null,
        title: String? = null,
        trailing: DefaultLambda?,
        trailingContent: (@Composable () -> Unit)? = null,
        hasBackground: Boolean = true,
    ) {
        val potionDimensions = PotionDimensions
        val horizontalPadding: Dp = potionDimensions.paddingNav200
        val verticalPadding: Dp = potionDimensions.paddingNav200
        val horizontalRadius: Dp = potionDimensions.radiusNav400
        val verticalRadius: Dp = potionDimensions.radiusNav400
        val potionTextStyles = PotionTextStyles
        val titleTextStyle: TextStyle = potionTextStyles.textStyleNavBoldLarge
        val titleMarginEnd: Dp = potionDimensions.paddingNav200
        val trailingTitleOnlyGap: Dp = potionDimensions.paddingNav200
        val potionColors = ThemeLocals.localColors.current
        val backgroundColor: Color = potionColors.colorNavBgSurfaceDefaultPrimary
        val primaryColor: Color = potionColors.colorNavTypePrimary
        val gap: Dp = potionDimensions.spacingNav100
        val spacing: Dp = potionDimensions.spacingNav300
        val secondarySpacing: Dp = potionDimensions.spacingNav200
        // The Column has one child, so spacedBy adds no gap. Its CenterVertically alignment
        // centres the Row when heightNavMin is taller than the Row.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(
                spacing,
                Alignment.CenterVertically
            ),
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = potionDimensions.heightNavMin)
                .background(
                    if(!hasBackground){
                        // This colour replaces the nav background colour when hasBackground is
                        // false, while the shape and padding stay the same.
                        potionColors.colorNavEmpty
                    }else{
                        backgroundColor
                    },
                    RoundedCornerShape(
                        bottomEnd = verticalRadius,
                        bottomStart = horizontalRadius
                    )
                )
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                )
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if(onBackClick!=null){

                    TertiaryIconButton.Small(
                        modifier = Modifier,
                        iconPainter = painterResource(Res.drawable.ic_arrow_20x20),
                        contentDescription = null,
                        onClick = onBackClick
                    )

                }

                if (title != null) {
                    // Without a back button, the title is inset by horizontalPadding again on top
                    // of the Column's own padding. Beside the back button, only the smaller gap is
                    // used.
                    if(onBackClick==null){
                        Spacer(modifier = Modifier.width(horizontalPadding))
                    }else{
                        Spacer(modifier = Modifier.width(gap))
                    }
                    // The weight takes all the width left after the fixed-size pieces, so a long
                    // title ends in an ellipsis instead of pushing trailing content off the bar.
                    Text(
                        text = title,
                        style = titleTextStyle,
                        color = primaryColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f)
                    )
                    // The gap after the title is trailingTitleOnlyGap when nothing follows it, and
                    // the tighter spacingNav100 otherwise.
                    if(trailingContent==null){
                        Spacer(modifier = Modifier.width(trailingTitleOnlyGap))
                    }else{
                        Spacer(Modifier.width(potionDimensions.spacingNav100))
                    }

                }else{
                    // With no title, this weighted spacer pushes any trailing content to the end
                    // edge.
                    Spacer(Modifier.weight(1f))
                }
                if (trailingContent != null) {
                    trailingContent()
                    // Trailing content is always followed by a titleMarginEnd gap before the Row's
                    // end padding.
                    Spacer(modifier = Modifier.width(titleMarginEnd))
                }
            }
        }
    }

    class DefaultLambda
}
