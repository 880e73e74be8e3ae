/*
 * Draws a full-width list row in Compose: an optional background and theme padding surround a row
 * holding optional leading content, a text column with a heading, an optional suffix and an
 * optional subheading, then optional trailing content and an optional chevron. Spacing, sizes and
 * text styles come from PotionDimensions and PotionTextStyles, and colors come from
 * ThemeLocals.localColors. Each text is capped at its LineMode's lines and ends with an ellipsis
 * when cut.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.design.resources.Res
import app.design.resources.ic_chevron_right_16x16
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import app.ui.theme2.ThemeLocals
import org.jetbrains.compose.resources.painterResource

/**
 * Namespace object whose only member is the Large variant.
 */
object ListItemRedirectional {

  @Composable
  fun Large(
    modifier: Modifier = Modifier,
    heading: String,
    subheading: String? = null,
    headingLineMode: LineMode = LineMode.SINGLE_LINE,
    subheadingLineMode: LineMode = LineMode.SINGLE_LINE,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    headingSuffix: (@Composable () -> Unit)? = null,
    showChevron: Boolean? = false,
    backgroundColor: Color? = null,
    onClick: (() -> Unit)? = null,
    marker: ComponentsMarker? = null
  ) {
    // Horizontal and vertical padding both use the same paddingInputs0 token.
    val horizontalPadding = PotionDimensions.paddingInputs0
    val verticalPadding = PotionDimensions.paddingInputs0

    val headingStyle = PotionTextStyles.textStyleInputsBoldMedium
    val subheadingStyle = PotionTextStyles.textStyleInputsRegularSmall

    val textColorHeading = ThemeLocals.localColors.current.colorInputsTypePrimary
    val textColorSubheading = ThemeLocals.localColors.current.colorInputsTypeSecondary

    // Vertical gap between the heading row and the subheading.
    val textInputsType025 = PotionDimensions.spacingInputs050
    val iconSize = PotionDimensions.sizeInputs500
    val iconColor = ThemeLocals.localColors.current.colorInputsIconPrimary

    // Gap between the heading text and headingSuffix.
    val textInputLeadingGap = PotionDimensions.spacingInputs0
    // Gap between each child of the outer row: leading content, text column, trailing content and
    // chevron.
    val contentGap = PotionDimensions.spacingInputs200

    // Divider tokens are read but no divider is drawn.
    val dividerThickness = PotionDimensions.paddingInputs0
    val dividerGap = PotionDimensions.spacingInputs200
    val dividerLineThickness = PotionDimensions.strokeWidthInputs025
    val dividerLineColor = ThemeLocals.localColors.current.colorInputsStrokeDividerLight

    // The caller's modifier is applied first, then the background, then the padding, so the
    // background also fills the padded area.
    Box(
      modifier = modifier
        .fillMaxWidth()
        .then(
          if (backgroundColor != null) {
            Modifier.background(backgroundColor)
          } else {
            Modifier
          }
        )
        .padding(horizontal = horizontalPadding, vertical = verticalPadding),
      contentAlignment = Alignment.TopStart
    ) {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The click handler is attached only when onClick is non-null, so a row without a handler
        // has no click behaviour. The clickable sits inside the Box padding, so the padded border
        // does not respond to taps.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
          horizontalArrangement = Arrangement.spacedBy(contentGap),
          verticalAlignment = Alignment.CenterVertically
        ) {
          leadingContent?.invoke()
          // With weight(1f), the text column takes whatever width the leading content, trailing
          // content and chevron leave, which pushes those items to the row's end.
          Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(textInputsType025),
            horizontalAlignment = Alignment.Start
          ) {
            Row(
              modifier = Modifier.fillMaxWidth(),
              horizontalArrangement = Arrangement.spacedBy(textInputLeadingGap),
              verticalAlignment = Alignment.CenterVertically
            ) {
              // weight(1f, fill = false) lets a long heading shrink and ellipsize so the suffix
              // stays visible, but a short heading does not stretch, so the suffix sits right
              // after the text.
              Text(
                text = heading,
                modifier = Modifier.weight(1f, fill = false),
                color = textColorHeading,
                overflow = TextOverflow.Ellipsis,
                maxLines = headingLineMode.lines,
                style = headingStyle
              )
              headingSuffix?.invoke()
            }

            // A null subheading adds no Text, so no spacedBy gap appears below the heading. An
            // empty string still adds a line.
            if (subheading != null) {
              Text(
                text = subheading,
                color = textColorSubheading,
                overflow = TextOverflow.Ellipsis,
                maxLines = subheadingLineMode.lines,
                style = subheadingStyle
              )
            }
          }

          trailingContent?.invoke()

          // The parameter is nullable, and both null and false hide the chevron.
          if (showChevron == true) {
            // A null contentDescription marks the chevron as decorative for accessibility
            // services.
            Icon(
              painter = painterResource(Res.drawable.ic_chevron_right_16x16),
              contentDescription = null,
              modifier = Modifier.size(iconSize),
              tint = iconColor
            )
          }
        }
      }
    }
  }
}
