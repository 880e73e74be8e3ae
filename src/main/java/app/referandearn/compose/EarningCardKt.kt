/*
 * Draws a summary card with the referral count on the left and the earnings amount on the right,
 * each shown as a large value above a small label. The two halves are separated by a thin vertical
 * divider. Two stacked gradient backgrounds with padding between them give the card a gradient
 * border. Each text gets its own test tag so tests can find it.
 */
package app.referandearn.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.ui.theme2.BorderTokens
import app.ui.theme2.LocalColors
import app.ui.theme2.PotionDimensions
import app.ui.theme2.PotionTextStyles
import commons.testing.testResourceId

@Composable
public fun EarningCard(
  modifier: Modifier = Modifier,
  textNumReferrals: String,
  textReferrals: String,
  textEarningAmount: String,
  textEarnings: String,
) {
  // One shape is shared by both backgrounds so the border's corners and the fill's corners line
  // up.
  val shape = RoundedCornerShape(PotionDimensions.layerStylesRadiusDefault400)
  BoxWithConstraints {
    val outerGradient =
      Brush.verticalGradient(listOf(Color(0xFFF0F9FF), Color(0xFFE0F2FE)))
    val innerGradient =
      Brush.verticalGradient(listOf(Color(0xFF0E3E55), Color(0xFF151C28)))

    // Modifiers apply in order: the outer gradient fills the full shape, the border-width padding
    // insets the inner gradient, and a ring of outer gradient that thin stays visible as the
    // border. The caller's modifier comes first, so its size and placement enclose the border.
    Box(
      modifier = modifier
        .background(outerGradient, shape)
        .padding(BorderTokens.borderWidth1sdp)
        .background(innerGradient, shape)
        .padding(PotionDimensions.layerStylesPaddingLayout300),
      contentAlignment = Alignment.TopStart,
    ) {
      Row(
        modifier = Modifier,
        horizontalArrangement =
          Arrangement.spacedBy(PotionDimensions.layerStylesPaddingLayout300),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Both columns use weight(1f), so they split equally whatever width is left after the
        // divider and the two spacedBy gaps.
        EarningInfoColumn(
          modifier = Modifier.weight(1f),
          value = textNumReferrals,
          label = textReferrals,
          valueTag = "referralCountTV",
          labelTag = "referralLabelTV",
        )
        // The divider matches the border's thickness and is as tall as the icon size token.
        Spacer(
          modifier = Modifier
            .width(BorderTokens.borderWidth1sdp)
            .height(PotionDimensions.layerStylesIcon600)
            .background(LocalColors.current.layerStylesColorStrokeBorderDisabled),
        )
        EarningInfoColumn(
          modifier = Modifier.weight(1f),
          value = textEarningAmount,
          label = textEarnings,
          valueTag = "earningAmountsTV",
          labelTag = "earningsLabelTV",
        )
      }
    }
  }
}

/**
 * Stacks a value above its label, with both texts centred horizontally inside a box that takes the
 * modifier, which here carries the weighted width.
 */
@Composable
private fun EarningInfoColumn(
  modifier: Modifier,
  value: String,
  label: String,
  valueTag: String,
  labelTag: String,
) {
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Alignment.Center on the column overrides the box's TopStart default, so the text block sits
    // in the middle of its half.
    Column(
      modifier = Modifier.align(Alignment.Center),
      verticalArrangement =
        Arrangement.spacedBy(PotionDimensions.layerStylesSpacingLayout00),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = value,
        modifier = Modifier.testResourceId(valueTag),
        color = LocalColors.current.layerStylesColorTypePrimaryInv,
        style = PotionTextStyles.layerStylesHeading24Bold,
      )
      Text(
        text = label,
        modifier = Modifier.testResourceId(labelTag),
        color = LocalColors.current.layerStylesColorTypeSecondaryInv,
        style = PotionTextStyles.layerStylesCaption12Critical,
      )
    }
  }
}
